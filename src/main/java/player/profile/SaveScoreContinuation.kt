/*
 * Inserts a catch result row built from the saved nickname and the view model's score, driving
 * Room's transaction calls directly.
 */
package player.profile

import data.CatchResultEntity
import domain.ResultEntityDomain

class SaveScoreContinuation(
    private val viewModel: ProfileViewModel
) {
    suspend operator fun invoke() {
        // Falls back to an empty nickname when the key is absent.
        val nickName =
        viewModel.repository.cacheSavingService.sharedPreferences.getString(
            "nick_name_key",
            ""
        )

        val sugar = ResultEntityDomain(
            nickName = nickName.toString(),
            process = 0,
            score = viewModel.score
        )

        val dao = viewModel.repository.database.catchResultDao()
        val entity = CatchResultEntity(sugar.nickName, 0, sugar.score)
        // Inserts the entity inside a database transaction
        val database = dao.database
        // Guards against mixing this blocking transaction with a suspending one.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            dao.insertionAdapter.insert(entity)
            database.setTransactionSuccessful()
        } finally {
            // If setTransactionSuccessful was not reached, ending the transaction rolls the insert
            // back.
            database.endTransaction()
        }
    }
}
