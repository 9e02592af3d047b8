/*
 * Abstract Room database that exposes two DAOs; AccountRoomDatabase_Impl builds the tables and
 * creates both DAOs.
 */
package com.melroria.framework.common.ui.account;

import androidx.room.RoomDatabase;

import com.melroria.framework.common.ui.promos.SweepStakesPromoDao;

public abstract class AccountRoomDatabase extends RoomDatabase {
    public abstract AccountDao accountDao();
    public abstract SweepStakesPromoDao sweepStakesPromoDao();
}
