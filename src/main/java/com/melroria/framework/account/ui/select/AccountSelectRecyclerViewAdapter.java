/*
 * RecyclerView adapter that holds the account list and the selected account, and passes both to
 * the rows. The activity calls setEditMode and setMyPlanViewMode before any row exists, because
 * onCreateViewHolder copies the two flags into each holder when it is created. Rows read
 * getCurrentlySelectedAccount during bind to decide whether their radio button is checked. The
 * methods that replace the list or the selection redraw every row with notifyDataSetChanged.
 * removeAccount changes the list and tells the account manager, but redraws nothing, so the caller
 * must notify.
 */
package com.melroria.framework.account.ui.select;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melroria.framework.account.databinding.ActivityAccountSelectRowLayoutBinding;
import com.melroria.framework.common.helpers.AppLogger;
import com.melroria.framework.common.managers.AccountServicesManager;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.account.ProfileAccountRecord;

import java.util.ArrayList;
import java.util.List;

public class AccountSelectRecyclerViewAdapter extends RecyclerView.Adapter<AccountSelectViewHolder> {
    private final UserSession userSession;
    private final AccountServicesManager accountServicesManager;
    /**
     * The rows compare this record's app contract account key with their own to set their checked
     * state. It may be null, and then no row is checked.
     */
    private ProfileAccountRecord currentlySelectedAccount;
    /**
     * Starts empty, so getItemCount returns 0 until setAccountList runs. setAccountList stores the
     * given list itself, so removals here change the caller's list as well.
     */
    private List<ProfileAccountRecord> accountList = new ArrayList<>();
    private boolean isEditMode;
    private boolean isMyPlanView;

    public void setCurrentlySelectedAccount(ProfileAccountRecord currentlySelectedAccount) {
        this.currentlySelectedAccount = currentlySelectedAccount;
        // A full redraw is needed because both the newly selected row and the previously checked
        // row must rebind.
        notifyDataSetChanged();
    }

    public AccountSelectRecyclerViewAdapter(UserSession userSession, AccountServicesManager accountServicesManager, ProfileAccountRecord currentlySelectedAccount) {
        this.userSession = userSession;
        this.accountServicesManager = accountServicesManager;
        this.currentlySelectedAccount = currentlySelectedAccount;
    }

    @NonNull
    @Override
    public AccountSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ActivityAccountSelectRowLayoutBinding binding = ActivityAccountSelectRowLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The flags are copied at creation time. A holder created before a later setEditMode or
        // setMyPlanViewMode call keeps its old values.
        return new AccountSelectViewHolder(binding, userSession, isEditMode, isMyPlanView, this);
    }

    @Override
    public void onBindViewHolder(AccountSelectViewHolder holder, int position) {
        // Any exception from bind is logged and swallowed, so one bad record leaves its row partly
        // filled instead of crashing the list.
        try {
            holder.bind(accountList.get(position), position);
        } catch (Exception ex) {
            AppLogger.trackException(ex);
        }
    }

    @Override
    public int getItemCount() {
        return accountList.size();
    }

    public void removeAccount(ProfileAccountRecord profileAccountRecord) {
        // List.remove(Object) drops only the first entry equal to the record; later duplicates
        // stay.
        accountList.remove(profileAccountRecord);
        // Asks the manager to remove the record for the logged-in user's account id.
        accountServicesManager.removeAccount(userSession.getUserAccountId(), profileAccountRecord);
    }

    void setAccountList(final List<ProfileAccountRecord> accountList) {
        this.accountList = accountList;
        notifyDataSetChanged();
    }

    public List<ProfileAccountRecord> getAccountList() {
        return accountList;
    }

    public ProfileAccountRecord getCurrentlySelectedAccount() {
        return currentlySelectedAccount;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    public void setMyPlanViewMode(boolean myPlanViewMode) {
        isMyPlanView = myPlanViewMode;
    }
}
