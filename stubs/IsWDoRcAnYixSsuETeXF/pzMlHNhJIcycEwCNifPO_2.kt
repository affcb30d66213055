package IsWDoRcAnYixSsuETeXF

/** The activity library's permission request contract under a made-up name. */
typealias pzMlHNhJIcycEwCNifPO_2 = androidx.activity.result.contract.ActivityResultContracts.RequestPermission
