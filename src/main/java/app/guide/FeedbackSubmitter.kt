/*
 * Saves one feedback entry to Firestore: the two station names, the rating, the comment, the
 * current time, a false flag and the user's token go into a FeedBack, which is added under
 * CairoMetro/AllData/feedBacks. The object is itself a suspending function of a CoroutineScope, so
 * it can be launched directly, and it then runs submit.
 */
package app.guide

import time.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.rennero.cairometro.feature_data.data.local.FeedBack
import com.rennero.cairometro.feature_data.presentation.ui.fragments.MoreFragment

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import runtime.refs.LongHolder
import runtime.refs.ObjectHolder
import kotlin.coroutines.Continuation

class FeedbackSubmitter(
    private val fragment: MoreFragment,
    private val fromStation: String,
    private val toStation: String,
    private val rating: LongHolder,
    private val comment: ObjectHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submit()

    suspend fun submit() {
        val currentId = fragment.dataHelper.getToken()
        val db = FirebaseFirestore.getInstance()
        val docRef = db
            .collection("CairoMetro")
            .document("AllData")
            .collection("feedBacks")
        // The rating is narrowed with toInt, which keeps only the low 32 bits of the Long. The
        // comment must hold a String or null; any other type throws ClassCastException.
        val newFeedback = FeedBack(
            fromStation,
            toStation,
            rating.value.toInt(),
            comment.value as String?,
            Timestamp(Date()),
            false,
            currentId
        )
        // add() stores the feedback under a new auto-generated document id
        docRef.add(newFeedback)
            .addOnSuccessListener { }
            .addOnFailureListener { }
    }
}
