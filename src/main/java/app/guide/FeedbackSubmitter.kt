package app.guide

import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.rennero.cairometro.feature_data.data.local.FeedBack
import com.rennero.cairometro.feature_data.presentation.ui.fragments.MoreFragment

import java.util.Date

import kotlin.jvm.internal.Ref

/**
 * Captures the station pair, the rating and the comment for one feedback entry; rating and comment
 * are read from their refs only when submit runs.
 */
class FeedbackSubmitter(
    private val fragment: MoreFragment,
    private val fromStation: String,
    private val toStation: String,
    private val rating: Ref.FloatRef,
    private val comment: Ref.ObjectRef<String>
) {
    suspend fun submit() {
        val currentId = fragment.tokenManager.getToken()
        val db = FirebaseFirestore.getInstance()
        val docRef = db
            .collection("CairoMetro")
            .document("AllData")
            .collection("feedBacks")
        val newFeedback = FeedBack(
            fromStation,
            toStation,
            rating.element.toInt(),
            comment.element,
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
