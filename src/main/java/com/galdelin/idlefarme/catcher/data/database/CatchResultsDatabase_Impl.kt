package com.galdelin.idlefarme.catcher.data.database

import TJvaelwDqadKzPEshryQ.AKSdcHXjJXfOKlenLxLi_2
import TJvaelwDqadKzPEshryQ.sQQpuEqMKQQMfApGbxVE_2
import dao.CatchResultDao
import java.util.Collections
import schema.SchemaCallback
import yyzJYbkvCzgZLIGbDlQG.oWkuXdIliUKYGdifmUBR_2
import yyzJYbkvCzgZLIGbDlQG.pzMlHNhJIcycEwCNifPO_2
import yyzJYbkvCzgZLIGbDlQG.qXyPnSPxJvuNKFoVWigx_2

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class CatchResultsDatabase_Impl : CatchResultsDatabase() {
  @Volatile
  @JvmField
  var _catchResultDao: CatchResultDao? = null

  public override fun IsWDoRcAnYixSsuETeXF(config: pzMlHNhJIcycEwCNifPO_2): sQQpuEqMKQQMfApGbxVE_2 {
    val _openCallback = oWkuXdIliUKYGdifmUBR_2(config, SchemaCallback(this, 1, 1),
        "3a98f95dac3d32f9b034778266bf5abc", "1cb54bd82967ac46fbd5bff8efa37372")
    val _sqliteConfig: AKSdcHXjJXfOKlenLxLi_2 = AKSdcHXjJXfOKlenLxLi_2(config.hMqpFfoIxQStUPltHBWr,
        config.ifNZsgWkYjGowiYRaNve, _openCallback, false)
    val _helper: sQQpuEqMKQQMfApGbxVE_2 = config.pzMlHNhJIcycEwCNifPO.IsWDoRcAnYixSsuETeXF(_sqliteConfig)
    return _helper
  }

  public override fun AKSdcHXjJXfOKlenLxLi(): qXyPnSPxJvuNKFoVWigx_2 {
    // Both maps start empty; the only table name passed on is "results_game".
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return qXyPnSPxJvuNKFoVWigx_2(this, _shadowTablesMap, _viewTables,
        "results_game")
  }

  public override fun kiRLtlTGtUOdjhcGuAkS(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> = HashMap<Class<out Any>, List<Class<out Any>>>()
    // The DAO class maps to an empty list of converter classes.
    _typeConvertersMap.put(CatchResultDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun VjGozSZdVlianhzHudgd(): Set<Class<out Any>> {
    // A new empty set is returned on every call.
    val _autoMigrationSpecsSet: HashSet<Class<out Any>> = HashSet<Class<out Any>>()
    return _autoMigrationSpecsSet
  }

  public override fun XhaMfIIZngDUXCjaOBSG(autoMigrationSpecs: LinkedHashMap<Class<out Any>, Any>): List<Any> {
    // A new empty list is returned on every call, whatever specs are passed in.
    val _autoMigrations: MutableList<Any> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Double-checked locking. The fast path reads the volatile field without a lock. The second null
   * check inside the lock stops two threads from each building a DAO, so every caller gets the
   * same instance.
   */
  public override fun catchResultDao(): CatchResultDao {
    if (_catchResultDao != null) {
      return _catchResultDao!!
    } else {
      synchronized(this) {
        if(_catchResultDao == null) {
          _catchResultDao = CatchResultDao(this, 0)
        }
        return _catchResultDao!!
      }
    }
  }

  companion object {
    @JvmField
    val initialState: Int = 0
  }
}
