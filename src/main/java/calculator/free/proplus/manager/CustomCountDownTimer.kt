/*
 * Wraps Android's CountDownTimer, forwarding every tick to subclasses but calling finish only
 * while running is true.
 */
package calculator.free.proplus.manager

import android.os.CountDownTimer

abstract class CustomCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {

    var running: Boolean = true

    override fun onTick(millisUntilFinished: Long) {
        tick(millisUntilFinished)
    }

    override fun onFinish() {
        if (running) finish()
    }

    abstract fun tick(millisUntilFinished: Long)

    abstract fun finish()

    fun stop() {
        // Cleared before cancelling, so onFinish no longer calls finish().
        running = false
        this.cancel()
        super.cancel()
    }
}
