package yyzJYbkvCzgZLIGbDlQG

import TJvaelwDqadKzPEshryQ.AKSdcHXjJXfOKlenLxLi_2
import androidx.room.DatabaseConfiguration
import androidx.sqlite.db.SupportSQLiteOpenHelper

/** Room's DatabaseConfiguration under a made-up name, with its context, name and helper factory. */
class pzMlHNhJIcycEwCNifPO_2(@JvmField val configuration: DatabaseConfiguration) {
    @JvmField
    val hMqpFfoIxQStUPltHBWr = configuration.context

    @JvmField
    val ifNZsgWkYjGowiYRaNve: String? = configuration.name

    @JvmField
    val pzMlHNhJIcycEwCNifPO = HelperFactory(configuration.sqliteOpenHelperFactory)

    class HelperFactory(private val factory: SupportSQLiteOpenHelper.Factory) {
        /** create */
        fun IsWDoRcAnYixSsuETeXF(config: AKSdcHXjJXfOKlenLxLi_2): SupportSQLiteOpenHelper = factory.create(config.configuration)
    }
}
