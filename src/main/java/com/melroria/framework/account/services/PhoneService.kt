/*
 * Declares RxJava Single lookups that return an email string and a phone response.
 */
package com.melroria.framework.account.services

import com.melroria.framework.account.model.PhoneResponse
import io.reactivex.Single

interface PhoneService {
    fun getEmail(): Single<String>
    fun getPhoneNumber(): Single<PhoneResponse>
}
