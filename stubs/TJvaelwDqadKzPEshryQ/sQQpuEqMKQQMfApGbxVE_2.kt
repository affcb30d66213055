package TJvaelwDqadKzPEshryQ

/** The sqlite library's SupportSQLiteOpenHelper under a made-up name. */
typealias sQQpuEqMKQQMfApGbxVE_2 = androidx.sqlite.db.SupportSQLiteOpenHelper
