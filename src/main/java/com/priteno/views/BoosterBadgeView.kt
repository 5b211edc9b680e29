/*
 * A badge that shows a booster amount with a gradient-styled number and a Lottie animation. For an
 * unexpired LIKEBOOK_BOOSTER with an expiry time, it also shows a countdown. setBoosterType should
 * come before setMicroFeature, because setMicroFeature reads boosterType for the animation asset,
 * background, title and colors; while the type is null, only the countdown part runs. Clicks on
 * the badge pass boosterType to the listener. The countdown and the animation are stopped when the
 * view is detached.
 */
package com.priteno.views

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.airbnb.lottie.LottieAnimationView
import com.priteno.R
import com.priteno.databinding.OwnProfileBinding
import com.priteno.managers.DialogManager
import com.priteno.server.model.profile.AvailableMicroFeature
import com.priteno.server.model.profile.AvailableMicroFeaturesType
import com.priteno.utils.GradientSpan

class BoosterBadgeView : FrameLayout {

    companion object {
        const val NO_VALUE = 0
    }

    private val amountText: TextView

    private val likeBookText: TextView

    /**
     * These views are internal rather than private, so other code in the module can update them.
     */
    internal val badgeContainer: LinearLayout

    internal val timerText: TextView

    internal val idleText: TextView

    private val animationView: LottieAnimationView

    private var microFeature: AvailableMicroFeature? = null

    /**
     * Kept so that a later setMicroFeature call or a detach can cancel the running countdown.
     */
    private var countDownTimer: BoosterBadgeTimer? = null

    /**
     * Null until setBoosterType is called. While it is null, clicks do nothing and setMicroFeature
     * skips the animation and the text.
     */
    private var boosterType: AnimationVariant? = null

    private var listener: BoosterClickListener? = null

    interface BoosterClickListener {
        fun onBoosterSelected(booster: AnimationVariant)
    }

    /**
     * Инициализирует компонент BoosterBadgeView, который является визуальным элементом, отображающим бустер
     * @param context Контекст, в котором находится элемент
     * @param attrs Набор атрибутов XML, которые могут быть указаны для настройки элемента
     * @see View.inflate
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val root = View.inflate(context, R.layout.own_profile_booster, this)
        amountText = root.findViewById(R.id.amount_text)
        likeBookText = root.findViewById(R.id.like_book_text)
        badgeContainer = root.findViewById(R.id.badge_container)

        timerText = root.findViewById(R.id.timer_text)
        idleText = root.findViewById(R.id.idle_text)
        // Нажатие на бейдж передаётся слушателю вместе с типом бустера
        root.setOnClickListener {
            // The click is ignored unless both a type and a listener are set.
            boosterType?.let { type -> listener?.onBoosterSelected(type) }
        }

        animationView = root.findViewById(R.id.animation_view)
        // A progress of 1 shows the final frame. The listener returns to that frame on end or
        // cancel, so the badge rests on its last frame between plays.
        animationView.progress = 1f
        animationView.addAnimatorListener(object : Animator.AnimatorListener {

            override fun onAnimationEnd(animation: Animator) {
                animationView.progress = 1f
            }

            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {
                animationView.progress = 1f
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        // This is the default background. setMicroFeature swaps it for the type's activatedBg when
        // a countdown starts.
        badgeContainer.setBackgroundResource(R.drawable.own_profile_booster_bg)
    }

    /**
     * Метод `setBoosterType`, доступный в классе BoosterBadgeView, позволяет установить тип бустера
     * @param type [AnimationVariant] - Тип бустера, который хотим установить
     */
    fun setBoosterType(type: AnimationVariant) {
        boosterType = type
        requestLayout()
    }

    /**
     * Функция `setListener` задает слушатель нажатия на бейдж
     * @param listener Объект-слушатель, который будет вызван при нажатии
     */
    fun setListener(listener: OwnProfileBinding.BoosterClickListenerImpl) {
        // Only OwnProfileBinding.BoosterClickListenerImpl is accepted, and it is stored as a
        // BoosterClickListener.
        this.listener = listener
    }

    /**
     * Функция для установки микрофичи
     * @param microFeature данные микрофичи
     * @param replace если `true`, анимация запускается заново после закрытия диалога
     * @see AvailableMicroFeature
     */
    @SuppressLint("ResourceType")
    fun setMicroFeature(microFeature: AvailableMicroFeature, replace: Boolean) {
        this.microFeature = microFeature
        if (microFeature.type == AvailableMicroFeaturesType.LIKEBOOK_BOOSTER && microFeature.notExpired()) {
            val expiredAt: Long? = microFeature.expiredAt
            expiredAt?.let { time ->
                countDownTimer?.cancel()
                // expiredAt is in seconds and is converted to milliseconds. For example, expiredAt
                // 1000 with now at 900000 ms gives 100000 ms left. If the difference is 0 or less,
                // no timer starts and visibility is left unchanged.
                val diffTime = time * 1000 - System.currentTimeMillis()
                if (diffTime > 0) {
                    countDownTimer = BoosterBadgeTimer(diffTime, this)
                    timerText.visibility = View.VISIBLE
                    idleText.visibility = View.GONE
                    boosterType?.activatedBg?.let(badgeContainer::setBackgroundResource)
                    countDownTimer?.start()
                }
            }
        }

        val microFeatureAmount = microFeature.amount
        boosterType?.run {
            animationView.setAnimation(lottieAsset)
        }

        if (replace) {
            // The current animation is reset to its final frame. The animation is then played
            // once, on the next false value from dialogShownStream; take(1) ends the subscription
            // after that single play.
            animationView.cancelAnimation()
            animationView.progress = 1f
            // Анимация проигрывается, когда диалог не показан
            DialogManager.dialogShownStream.filter { isShown: Boolean -> !isShown }.take(1).subscribe { animationView.playAnimation() }
        }

        boosterType?.run {
            val prefixText = microFeatureAmount.toString()
            // HOOK uses title as a plural resource keyed by the amount. Every other type treats
            // title as a plain string.
            val postfixText = if (this == AnimationVariant.HOOK) resources.getQuantityString(title, microFeature.amount) else context.getString(title)
            val text = prefixText + " " + postfixText
            val sText = SpannableString.valueOf(text)
            val tf = ResourcesCompat.getFont(context, R.font.pp_agrandir_tight_bold)

            val colors = textColors.map {
                ContextCompat.getColor(context, it)
            }.toIntArray()
            // The range runs from 0 to prefixText.length, and the span ends exclusive at last, so
            // only the amount digits get the gradient. For example, an amount of 12 gives "12 …"
            // with the span covering [0, 2).
            val factorRange = IntRange(0, prefixText.length)
            sText.setSpan(GradientSpan(text, prefixText, colors, tf, false, amountText.textSize), factorRange.first, factorRange.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            amountText.text = sText

            // Only LIKE_BOOK shows the extra plural line. Any other type hides it.
            if (this == AnimationVariant.LIKE_BOOK) {
                likeBookText.text = resources.getQuantityString(R.plurals.like_book_quantity, microFeature.amount)
                likeBookText.visibility = View.VISIBLE
            } else {
                likeBookText.visibility = View.GONE
            }
        }
    }

    /**
     * Переопределенный метод, который вызывается при отсоединении View от окна
     * Освобождает ресурсы и останавливает анимацию
     * @see super.onDetachedFromWindow()
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The timer is cancelled and cleared so its ticks stop updating a detached view, and the
        // animation is returned to its final frame.
        countDownTimer?.cancel()
        countDownTimer = null

        animationView.cancelAnimation()
        animationView.progress = 1f
    }
}
