/*
 * Signs a user in through the MelroZo login API, stores the returned tokens and identifiers in
 * shared preferences, then loads the user's contract accounts and profile from ReliantLoginApi and
 * writes them to the local account table. login and saveLoginRefreshProfile both turn a successful
 * response into a ReliantUserInfo, save credentials, and call refreshProfile with a hard refresh;
 * changePassword ends by calling login again. refreshProfile reads values that saveCredentials
 * wrote, so the steps must run in this order: store userInfo, save credentials, refresh the
 * profile. On success the session, logger keys, token event and content packages are updated, and
 * every path returns a LoginResult.
 */
package com.melroria.framework.login.services

import clog.Clog
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.events.OnClearCache
import com.melroria.framework.common.events.OnTokensRefreshedEvent
import com.melroria.framework.common.helpers.AppLogger
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.helpers.makeApiCall
import com.melroria.framework.common.managers.AppPaymentLocationsManager
import com.melroria.framework.common.managers.ContentManager
import com.melroria.framework.common.managers.RemoteAppConfigRepository
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.models.login.ChangePasswordRequest
import com.melroria.framework.common.models.login.MelroZoConfig
import com.melroria.framework.common.models.login.FusionLoginRequest
import com.melroria.framework.common.models.login.FusionLoginResponse
import com.melroria.framework.common.models.login.ReliantUserInfo
import com.melroria.framework.common.protocols.CommonTokenProvider
import com.melroria.framework.common.protocols.LoginFailureReason
import com.melroria.framework.common.protocols.LoginResult
import com.melroria.framework.common.protocols.LoginService
import com.melroria.framework.common.services.BaseServiceImpl
import com.melroria.framework.common.ui.account.AccountDao
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseApplication
import com.melroria.framework.login.LoginSharedPreferences
import com.melroria.framework.login.MessageCodes
import com.melroria.framework.login.api.MelroZoLoginApi
import com.melroria.framework.login.api.ReliantLoginApi
import com.melroria.framework.login.models.ReliantContract
import com.melroria.framework.login.models.ReliantContractAccount
import com.melroria.framework.login.models.ReliantEnergyAccount
import com.melroria.framework.login.models.ReliantProfileResponse
import com.melroria.framework.login.utils.JwtTokenUtils
import kotlinx.coroutines.rx2.await
import org.json.JSONObject
import retrofit2.Response
import java.security.MessageDigest
import java.util.Base64
import javax.inject.Inject

/**
 * userSession is passed to BaseServiceImpl and used here to start sessions and set the current
 * account. Shared preferences carry state between login, saveCredentials and refreshProfile.
 */
class ReliantLoginServiceImpl @Inject constructor(userSession: UserSession,
                                                  private val eventBus: EventBus,
                                                  private val reliantLoginApi: ReliantLoginApi,
                                                  private val melroZoLoginApi: MelroZoLoginApi,
                                                  private val accountDao: AccountDao,
                                                  private val commonSharedPreferences: CommonSharedPreferences,
                                                  private val loginSharedPreferences: LoginSharedPreferences,
                                                  private val baseApplication: BaseApplication,
                                                  private val melroZoConfig: MelroZoConfig,
                                                  private val contentManager: ContentManager,
                                                  private val paymentLocationsManager: AppPaymentLocationsManager,
                                                  private val commonTokenProvider: CommonTokenProvider,
                                                  private val remoteAppConfigRepository: RemoteAppConfigRepository) : BaseServiceImpl(userSession), LoginService {

  override suspend fun login(
    username: String,
    password: String
  ): LoginResult = makeApiCall {
    // A blank password is rejected before any network call, with the same
    // ReliantCredentialsMismatch(1) reason that changePassword returns when it fails.
    if (password.isNullOrBlank()) {
      AppLogger.trackFailedLogin(username, "password is blank")
      return@makeApiCall LoginResult.Failure(reason = LoginFailureReason.ReliantCredentialsMismatch(1))
    }

    // The third request field and the second API argument are empty strings; the client id comes
    // from melroZoConfig and the authorization key comes from remote config.
    val melroZoLoginRequest = FusionLoginRequest(username,
      password,
      "",
      melroZoConfig.clientId)

    // Call the melroZoLoginApi
    val response = melroZoLoginApi.melroZoLogin(
      melroZoConfig.tenant,
      "",
      remoteAppConfigRepository.authorizationKey,
      melroZoLoginRequest
    ).await()

    when (response.code()) {
      200, 202 -> {
        // Both 200 and 202 count as success. Every read of the body is null-safe, so a success
        // status with no body still stores a ReliantUserInfo whose fields are mostly null, and
        // saveCredentials is then skipped.
        response.body().let { fusionLoginResponse ->
          val tokenExpirationTime = JwtTokenUtils.getTokenExpirationTime(fusionLoginResponse?.token)
          // The expiry decoded from the JWT takes priority over the body's tokenExpirationInstant.
          // userUniqueId falls back from the body value to the token's "sub" claim and then to an
          // empty string; an empty body value is skipped, so it still triggers the token lookup.
          val reliantUserInfo = ReliantUserInfo(refreshToken = fusionLoginResponse?.refreshToken,
            refreshTokenId = fusionLoginResponse?.refreshTokenId,
            token = fusionLoginResponse?.token,
            tokenExpirationInstant = tokenExpirationTime ?: fusionLoginResponse?.tokenExpirationInstant,
            applicationId = remoteAppConfigRepository.authorizationKey,
            userUniqueId = fusionLoginResponse?.user?.data?.userUniqueId?.takeIf { it.isNotEmpty() }
              ?: getUserUniqueId(fusionLoginResponse?.token)
              ?: "",
            isMigratedUser = fusionLoginResponse?.user?.data?.isMigratedUser,
            email = fusionLoginResponse?.user?.email,
            uniqueUsername = fusionLoginResponse?.user?.uniqueUsername,
            userId = fusionLoginResponse?.user?.id)
          // userInfo must be stored before saveCredentials runs, because saveCredentials copies
          // userInfo.userUniqueId into appUser_userAccountId.
          commonSharedPreferences.userInfo = reliantUserInfo
          fusionLoginResponse?.let { saveCredentials(password, it) }
        }

        // If everything is good, proceed with the rest of the method.
        val loginResult = refreshProfile(true)
        if (loginResult == LoginResult.Success) {
          CommonLibraryComponent.isLoginSuccessful = true
          loadContentPackage()
        }
        return@makeApiCall loginResult
      }
      // 203 means the server requires a password change; the caller gets the changePasswordId to
      // pass to changePassword, or an empty string when the body has none.
      203 -> return@makeApiCall LoginResult.ChangePassword(response.body()?.changePasswordId ?: "")
      else -> {
        // Evaluate for other errors if API login is failed and pass the failed Login result
        return@makeApiCall LoginResult.Failure(evaluateForErrors(username, response))
      }
    }
  }

  /**
   * Reloads the contract accounts and profile for the stored user. hardRefresh is passed to
   * saveAccountsToDatabase, where it decides whether a new session is started or the current
   * account is cleared.
   */
  override suspend fun refreshProfile(
    hardRefresh: Boolean
  ): LoginResult {
    // The clear-cache event is posted before makeApiCall runs, so it is sent even when the calls
    // that follow fail.
    eventBus.post(OnClearCache())

    return makeApiCall {

      // Both values were written by saveCredentials and identify the user to
      // fetchAllContractAccounts.
      val userAccountId = commonSharedPreferences.appUser_userAccountId
      val loginId = commonSharedPreferences.loginId

      // Refresh common token before making next API call to get contract account details.
      commonSharedPreferences.userInfo?.token?.takeIf { it.isNotEmpty() }?.let {
        // The common token is refreshed only when a non-empty token is stored; otherwise the
        // contract call goes ahead without this step.
        commonTokenProvider.getCommonToken(remoteAppConfigRepository.xApiKey, it)
      }
      
      val fetchAllContractAccountsResponse = reliantLoginApi.fetchAllContractAccounts(userAccountId, loginId).await()

      // The helper returns either an account or an error code, never both; both are null when the
      // response body was missing.
      val (reliantEnergyAccount, errorCode) = mapFetchAllContractAccountsResponseToEnergyAccount(fetchAllContractAccountsResponse)
      // Counts contracts across all contract accounts, counting a null list as zero. For example,
      // one account with 2 contracts and one with a null list give 2. A non-zero count also means
      // contractAccounts has a first element.
      val contractsCount = reliantEnergyAccount?.contractAccounts?.sumOf { it.contracts?.size ?: 0 } ?: 0
      if (errorCode != null) {
        val errorReason = LoginFailureReason.parseErrorReason(errorCode)
        AppLogger.trackFailedLogin(loginId ?: "", "received error code '${errorCode}' from fetchAllContractAccounts", errorReason)
        // An error whose content package message code equals noCAAssociated, ignoring case,
        // becomes NoCaAssociated; any other code is returned as parsed.
        return@makeApiCall if (errorReason.contentPackageMessageCode.equals("noCAAssociated", ignoreCase = true)) {
          LoginResult.Failure(LoginFailureReason.NoCaAssociated)
        } else {
          LoginResult.Failure(errorReason)
        }
      } else if (reliantEnergyAccount == null || contractsCount == 0) {
        AppLogger.trackFailedLogin(loginId ?: "", "No valid accounts available")
        return@makeApiCall LoginResult.Failure(LoginFailureReason.NoAccounts)
      }

      //Get profile data API uses contract account number and BP ID from the get contract call. No other way to know
      //BP ID ahead of time.
      val contractAccountId = reliantEnergyAccount.contractAccounts!!.first().contractAccountNumber!!

      // The profile request uses only the first contract account: its number is sent as two
      // separate arguments, together with its BP ID.
      val bpId = reliantEnergyAccount.contractAccounts.first().strBPID!!
      val userUniqueId = commonSharedPreferences.userInfo?.userUniqueId ?: ""
      val response =
          reliantLoginApi.getProfileData(userUniqueId, contractAccountId, bpId, contractAccountId)
              .await()
      // A status above 500 maps to AppOutage, exactly 500 is parsed from the code and message, and
      // any other status, including 4xx, takes the success branch.
      if (response.code() > 500) {
        AppLogger.trackFailedLogin(loginId ?: "",
            "getProfileData ${response.code()} status code")
        LoginResult.Failure(LoginFailureReason.AppOutage)
      } else if (response.code() == 500) {
        val errorReason = LoginFailureReason.parseErrorReason(
            response.code().toString(),
            response.message())
        AppLogger.trackFailedLogin(loginId ?: "", "getProfileData 500 status code")
        LoginResult.Failure(errorReason)
      } else {
          // A missing body is replaced by an empty ReliantProfileResponse, so the accounts are
          // still saved, just without profile fields.
          val reliantProfileResponse = response.body() ?: ReliantProfileResponse()
        // Accounts are written before the tokens are broadcast; both steps use the same energy
        // account and profile.
        saveAccountsToDatabase(
                hardRefresh = hardRefresh,
                reliantEnergyAccount = reliantEnergyAccount,
                reliantProfileResponse = reliantProfileResponse)
        saveProfileAccessTokens(
                energyAccount = reliantEnergyAccount,
                profile = reliantProfileResponse)
        LoginResult.Success
      }
    }
  }

  /**
   * Only a 200 from the change-password call counts as success; any other status returns
   * ReliantCredentialsMismatch(1). On success, login runs again with the new password, and its
   * full result is returned, including a further ChangePassword if the server asks for one.
   */
  override suspend fun changePassword(
    username: String,
    changePasswordId: String,
    currentPassword: String,
    password: String
  ): LoginResult {
    return makeApiCall {

      val changePasswordRequestBody = ChangePasswordRequest(
        changePasswordId = changePasswordId,
        currentPassword = currentPassword,
        password = password
      )

      val changePasswordResponse = melroZoLoginApi.melroZoChangePassword(melroZoConfig.tenant, changePasswordRequestBody).await()
      if (changePasswordResponse.code() != 200) {
        return@makeApiCall LoginResult.Failure(LoginFailureReason.ReliantCredentialsMismatch(1))
      }
      login(username = username, password = password)

    }
  }

  /**
   * Does the same work as login, but for a FusionLoginResponse obtained elsewhere, so no password
   * is available.
   */
  override suspend fun saveLoginRefreshProfile(
    username: String,
    fusionLoginResponse: Response<FusionLoginResponse>
  ): LoginResult {
    return makeApiCall {

      if (fusionLoginResponse.code() == 200 || fusionLoginResponse.code() == 202) {
        val fusionLoginRequest = fusionLoginResponse.body()

        // Unlike login, the expiry is taken only from the body without decoding the JWT, and
        // applicationId is the MelroZo client id rather than the remote authorization key.
        val reliantUserInfo = ReliantUserInfo(
          refreshToken = fusionLoginRequest?.refreshToken,
          refreshTokenId = fusionLoginRequest?.refreshTokenId,
          token = fusionLoginRequest?.token,
          tokenExpirationInstant = fusionLoginRequest?.tokenExpirationInstant,
          applicationId = melroZoConfig.clientId,
          userUniqueId = fusionLoginRequest?.user?.data?.userUniqueId?.takeIf { it.isNotEmpty() }
              ?:getUserUniqueId(fusionLoginResponse.body()?.token) ?: "",
          isMigratedUser = fusionLoginResponse.body()?.user?.data?.isMigratedUser,
          email = fusionLoginResponse.body()?.user?.email,
          uniqueUsername = fusionLoginResponse.body()?.user?.uniqueUsername,
          userId = fusionLoginResponse.body()?.user?.id
        )

        commonSharedPreferences.userInfo = reliantUserInfo

        // An empty password is passed, so saveCredentials leaves the previously stored password in
        // place.
        fusionLoginResponse.body()?.let { saveCredentials("", it) }
        val loginResult = refreshProfile(true)
        if (loginResult == LoginResult.Success) {
          CommonLibraryComponent.isLoginSuccessful = true
          loadContentPackage()
        }
        return@makeApiCall loginResult
      } else if (fusionLoginResponse.code() == 203) {
        return@makeApiCall LoginResult.ChangePassword(fusionLoginResponse.body()?.changePasswordId ?: "")

        // Evaluate for other errors if reliant login is failed
      } else {
        return@makeApiCall LoginResult.Failure(evaluateForErrors(username, fusionLoginResponse))
      }
    }
  }

  /**
   * Maps a failed login status to a reason: the three MessageCodes constants map directly,
   * statuses 500 to 509 become InternalServerError with a log entry, and any other status becomes
   * Unknown with the error body's text.
   */
  private fun evaluateForErrors(
    username: String,
    reliantLoginResponse: Response<FusionLoginResponse>
  ): LoginFailureReason {
    return when (reliantLoginResponse.code()) {
      MessageCodes.USER_NOT_FOUND_OR_PASSWORD_MISMATCH -> LoginFailureReason.ReliantCredentialsMismatch(0)
      MessageCodes.USER_EXPIRED -> LoginFailureReason.NotAuthorized

      MessageCodes.USER_ACCOUNT_LOCKED -> LoginFailureReason.Locked

      in 500..509 -> {
        AppLogger.trackFailedLogin(username, "fusionLoginResponse >500 status code")
        LoginFailureReason.InternalServerError
      }

      else -> LoginFailureReason.Unknown("${reliantLoginResponse.errorBody()}")
    }
  }

  /**
   * Overwrites the account id, user id and login id on every call; the user's email fills both
   * appUser_userId and loginId.
   */
  private fun saveCredentials(
    password: String?,
    reliantLoginResponse: FusionLoginResponse
  ) {
    // Reads userInfo, so the caller must store the new ReliantUserInfo first; otherwise this
    // copies whatever userInfo holds at that moment, or an empty string.
    commonSharedPreferences.appUser_userAccountId = commonSharedPreferences.userInfo?.userUniqueId ?: ""
    commonSharedPreferences.appUser_userId = reliantLoginResponse.user.email
    commonSharedPreferences.loginId = reliantLoginResponse.user.email

    // A null or blank password leaves the stored password unchanged.
    if (!password.isNullOrBlank()) {
      commonSharedPreferences.password = password
    }
  }

  /**
   * Broadcasts third-party tokens taken from the profile's services block and the energy account's
   * smart car data. A null services block makes all of its fields null, and a null vehicle list is
   * sent as an empty list.
   */
  private fun saveProfileAccessTokens(
    energyAccount: ReliantEnergyAccount,
    profile: ReliantProfileResponse
  ) {
    eventBus.post(
      OnTokensRefreshedEvent(
        nestToken = profile.services?.nestToken,
        nestRefreshToken = profile.services?.nestRefreshToken,
        nestOauthUrl = profile.services?.nestOauthUrl,
        securityToken = profile.services?.security?.dealerCustomerID,
        enphaseToken = profile.services?.enphaseToken,
        enphaseSiteId = profile.services?.enphaseSiteId,
        smartCarToken = energyAccount.smartCarToken,
        smartCarVehicleIdList = energyAccount.smartCarVehicleIdList ?: listOf(),
      )
    )
  }

  /**
   * Saves the account to the database which sets the app in motion.
   */
  private fun saveAccountsToDatabase(
    hardRefresh: Boolean,
    reliantEnergyAccount: ReliantEnergyAccount,
    reliantProfileResponse: ReliantProfileResponse
  ) {
    // All stored records are deleted first, so afterwards the table holds only the accounts from
    // this refresh.
    accountDao.deleteAllProfileAccounts()

    // One record is built per contract, not per contract account. For example, two contract
    // accounts holding 1 and 2 contracts give 3 records; an account whose contract list is null
    // adds none.
    val caList = reliantEnergyAccount.contractAccounts?.flatMap { contractAccount ->
      contractAccount.contracts?.map { contract ->
        mapToProfileAccountRecord(
          energyAccount = reliantEnergyAccount,
          contractAccount = contractAccount,
          contract = contract,
          profile = reliantProfileResponse
        )
      }.orEmpty()
    }.orEmpty()

    caList.forEach {
      accountDao.insert(it)
    }

    if (hardRefresh) {
      // If only 1 contract account, perform hard refresh loading of account data after log in, like pre-login flow
      val caCount = caList.size
      // The count passed here is the number of records, which means contracts, not contract
      // accounts.
      userSession.newSession(reliantEnergyAccount.userUniqueId, caCount)

      // Set user identifiers and properties for filtering/segmentation
      AppLogger.setUserId(reliantEnergyAccount.userUniqueId?.let { userId -> hashPII(userId) } ?: "unknown")
      AppLogger.setCustomKey("is_multi_ca", caCount > 1)
      AppLogger.setCustomKey("account_count", caCount)
      //Filter by email domain
      AppLogger.setCustomKey("email_domain",
        reliantProfileResponse.email?.substringAfter("@")
          ?: commonSharedPreferences.userInfo?.email?.substringAfter("@")
          ?: "unknown"
      )

      Clog.d("User logged in successfully")
      // singleOrNull returns a record only when exactly one was saved. With zero or several
      // records, no account is put in the session and the account-specific keys are not set.
      val firstAccount = caList.singleOrNull()
      if (firstAccount != null) {
        userSession.setAccountInSession(firstAccount, baseApplication)

        // Set account property keys for filtering/segmentation
        AppLogger.setCustomKey("is_prepay", firstAccount.isPrePay)
        AppLogger.setCustomKey("is_autopay", firstAccount.isAutoPay)
        AppLogger.setCustomKey("is_gas_account", firstAccount.isGasAccount)
        AppLogger.setCustomKey("is_electricity_account", firstAccount.isElectricityAccount)

        // Log to breadcrumbs for context
        AppLogger.log("Account set in session: ${firstAccount.contractAccountId}")
      }
    } else {
      // During a soft refresh assume that a screen will select an account and initialize it's own state
      userSession.currentAccount = null
    }
  }


  /**
   * Api call to fetchAllContractAccounts can return 200 status but also a error code. Check the response body for an ErrorCode
   * and return the errorCode to the caller if one is received.
   */
  private fun mapFetchAllContractAccountsResponseToEnergyAccount(
    response: Response<ReliantEnergyAccount>
  ): Pair<ReliantEnergyAccount?, String?> {

    // There are three outcomes: an error code with no account, an account with no error, or both
    // null when the body is missing.
    val body = response.body()

    if (body != null) {
      if (body.hasApiError()) {
        return null to body.apiErrorCode()
      }

      // Only an error-free body updates the stored first name. It also takes loginId as its
      // username, which mapToProfileAccountRecord later copies into each record.
      loginSharedPreferences.firstName = body.userFirstName.orEmpty()
      body.username = commonSharedPreferences.loginId

      return body to null
    }

    return null to null
  }

  private fun mapToProfileAccountRecord(
    energyAccount: ReliantEnergyAccount,
    profile: ReliantProfileResponse,
    contractAccount: ReliantContractAccount,
    contract: ReliantContract
  ): ProfileAccountRecord {
    return ProfileAccountRecord().apply {
      // The key joins the contract account number and contract id with an underscore, so 100 and 7
      // give "100_7", which keeps each contract's record distinct.
      appContractAccountKey = "${contractAccount.contractAccountNumber}_${contract.contractId}"
      firstName = energyAccount.userFirstName
      lastName = energyAccount.userLastName
      username = energyAccount.username
      userAccountId = energyAccount.userUniqueId
      contractAccountName = contractAccount.contractAccountName
      accountNumber = contractAccount.contractAccountNumber
      autoPay = DataHelper.isTruthy(contractAccount.autoPayFlag)
      autoPayByBank = contractAccount.autoPayDetails?.autoPayBankEnrolled ?: false
      autoPayPaymentExpiryDate =
          DateHelper.formattedDateToString(contractAccount.autoPayDetails?.autoPayExpiryDate,
              "MMddyyyy")
      bpId = contractAccount.strBPID
      checkDigit = contractAccount.checkDigit
      contractAccountId = contractAccount.contractAccountNumber
      currentInvoiceId = contractAccount.strCurrentInvoiceId
      // The contract account's email is used first, then the stored user email, then an empty
      // string.
      emailAddress =
          contractAccount.emailId ?: commonSharedPreferences.userInfo?.email ?: ""
      // This preference is written for every record, so after saveAccountsToDatabase it holds the
      // pre-pay flag of the last contract mapped.
      commonSharedPreferences.isPrePayFlag = DataHelper.isTruthy(contractAccount.prePayFlag)
      prePay = DataHelper.isTruthy(contractAccount.prePayFlag)
      electricityPlanName = contractAccount.planDetails?.getPlanName()
      planStartDate = DateHelper.formattedDateToString(contractAccount.planDetails?.getContractStartDate(), "yyyy-MM-dd")
      planEndDate = DateHelper.formattedDateToString(contractAccount.planDetails?.getContractEndDate(), "yyyy-MM-dd")
      averagePrice = contractAccount.planDetails?.getAveragePrice()
      isEligibleForCredits = contractAccount.planDetails?.isEligibleForCredits() ?: false
      referralId = contractAccount.strReferralId
      accountAddressLine1 = contract.accountAddressLine1
      accountAddressLine2 = contract.accountAddressLine2
      contractId = contract.contractId
      esId = contract.strESID
      isPredictable12 = contract.isPredictable12()
      isTouPlan = contract.isTouPlan
      isTrulyFreeNightsPlan = contract.isTrulyFreeNightsPlan
      tdspCode = contract.strTDSPCode
      offerCode = contract.strOfferCode
      serviceStatus = contract.serviceStatus
      billingAddress = "${contractAccount.billingAddress}"
    }
  }

  /**
   * Starts both content updates with callbacks that do nothing with the loaded content.
   */
  private fun loadContentPackage() {
    contentManager.updateContent(baseApplication) { cp ->  }
    paymentLocationsManager.updatePaymentLocationsContent(baseApplication) { plcp ->  }
  }

  /**
   * Returns the "sub" claim from the token payload, or null when the token is null or empty or
   * cannot be decoded. A payload without "sub" gives an empty string from optString.
   */
  internal fun getUserUniqueId(accessToken: String?): String? {
    decodeToken(accessToken)?.let { decoded ->
      val json = JSONObject(decoded)
      return json.optString("sub")
    }
    return null
  }

  /**
   * Decodes only the second, payload segment of the JWT, using the URL-safe Base64 decoder. A
   * token with fewer than two segments, or invalid Base64, throws inside the try block and returns
   * null.
   */
  private fun decodeToken(jwt: String?): String? {
    if (!jwt.isNullOrEmpty()) {
      val split = jwt?.split(".")
      return try {
        val charset = charset("UTF-8")
        String(Base64.getUrlDecoder().decode(split?.get(1)?.toByteArray(charset)), charset)
      } catch (e: Exception) {
        Clog.d("Error parsing JWT Token: $e")
        null
      }
    } else return null
  }

  /**
   * Hashes PII (Personally Identifiable Information) to protect user privacy.
   * Uses SHA-256 to create a one-way hash that allows crash correlation without exposing PII.
   */
  private fun hashPII(value: String): String {
    return try {
      val digest = MessageDigest.getInstance("SHA-256")
      val hashBytes = digest.digest(value.toByteArray())
      // SHA-256 produces 32 bytes, which is 64 hex characters at two per byte; only the first 16
      // characters are kept. Any exception returns the fixed text "hash_error" instead.
      hashBytes.joinToString("") { "%02x".format(it) }.take(16)
    } catch (e: Exception) {
      Clog.e("Error hashing PII: $e")
      "hash_error"
    }
  }
}
