package com.galdelin.idlefarme.catcher.data.database

import dao.CatchResultDao
import yyzJYbkvCzgZLIGbDlQG.HsJVmtkUZfGfZCKrbOpD_2

abstract class CatchResultsDatabase() : HsJVmtkUZfGfZCKrbOpD_2() {

    companion object{
        /**
         * Starts null until something assigns it.
         */
        @JvmField
        var instance: CatchResultsDatabase? = null
    }

    abstract fun catchResultDao(): CatchResultDao



}
