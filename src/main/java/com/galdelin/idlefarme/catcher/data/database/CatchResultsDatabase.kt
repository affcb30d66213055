package com.galdelin.idlefarme.catcher.data.database

import dao.CatchResultDao
import androidx.room.RoomDatabase

abstract class CatchResultsDatabase() : RoomDatabase() {

    companion object{
        /**
         * Starts null until something assigns it.
         */
        @JvmField
        var instance: CatchResultsDatabase? = null
    }

    abstract fun catchResultDao(): CatchResultDao



}
