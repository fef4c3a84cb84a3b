package calculator.free.proplus.manager

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

class RateManager(private val activity: Activity ) {
    var reviewInfo: ReviewInfo? = null
    lateinit var manager: ReviewManager

    val TAG: String =  RateManager::class.java.simpleName

    fun askForReview() {
        // A local manager shadows the lateinit field, so this works without initReviews() having
        // run.
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener(object : OnCompleteListener<ReviewInfo> {
            override fun onComplete(task: Task<ReviewInfo>) {
                // Any exception from reading the result or launching the flow is swallowed; on
                // failure nothing is shown.
                try {
                    if (task.isSuccessful) {
                        // We can get the ReviewInfo object
                        val reviewInfo = task.result
                        val flow = manager.launchReviewFlow(activity, reviewInfo)
                        flow.addOnCompleteListener {
                            // The flow has finished. The API does not indicate whether the user
                            // reviewed or not, or even whether the review dialog was shown. Thus, no
                            // matter the result, we continue our app flow.
                        }
                    }
                } catch (ex: Exception) {
                }
            }
        })
    }

    /**
     * Fills reviewInfo asynchronously; it stays null until the request completes and is reset to
     * null if it fails.
     */
    fun initReviews(){
        // Must run before anything reads manager, or the lateinit access throws.
        manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = task.result
            } else {
                reviewInfo = null
            }
        }
    }
}
