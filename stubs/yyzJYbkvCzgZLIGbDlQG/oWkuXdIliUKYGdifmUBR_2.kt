package yyzJYbkvCzgZLIGbDlQG

import androidx.room.RoomOpenHelper

/** Room's RoomOpenHelper under a made-up name. */
class oWkuXdIliUKYGdifmUBR_2(
    config: pzMlHNhJIcycEwCNifPO_2,
    delegate: RoomOpenHelper.Delegate,
    identityHash: String,
    legacyHash: String,
) : RoomOpenHelper(config.configuration, delegate, identityHash, legacyHash)
