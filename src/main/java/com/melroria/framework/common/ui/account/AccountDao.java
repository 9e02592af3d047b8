/*
 * Declares the reads and writes for profile account records: an insert that returns a long, three
 * single-field updates keyed by appContractAccountKey, a full listing, a bulk delete, and lookups
 * by key or id.
 */
package com.melroria.framework.common.ui.account;

import java.util.List;

public interface AccountDao {

    long insert(ProfileAccountRecord accountsRecord);

    void updateUsername(String appContractAccountKey, String username);

    void updateEmailAddress(String appContractAccountKey, String emailAddress);

    void updatePhoneNumber(String appContractAccountKey, String phoneNumber);

    List<ProfileAccountRecord> getProfileAccounts();

    void deleteAllProfileAccounts();

    ProfileAccountRecord getProfileAccount(String appContractAccountKey);

    ProfileAccountRecord getProfileAccountById(String id);

}
