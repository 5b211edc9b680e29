/*
 * Runs a compatibility reveal screen with a love and a sexual category. Construction starts a
 * slide-in of leftOffset and rightOffset from opposite sides to zero, and watches isPaid to rebind
 * the sexual row. loadCompatibility combines the own profile, the viewed profile, the revealed
 * list and membership status into two list items, and builds the adapter from the first result. It
 * also crossfades loveAlpha and sexualAlpha whenever selectedPosition changes, and onComplete
 * starts payment for the selected category.
 */
package com.priteno.viewmodels

import android.animation.ValueAnimator
import android.app.Application
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import com.priteno.adapters.RevealAdapter
import com.priteno.managers.DatabaseManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.RevealCompatibilityInserter
import com.priteno.observeField
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Profile
import com.priteno.utils.DampedCosineInterpolator
import com.priteno.utils.PrefsStore
import com.priteno.utils.ScreenUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CompatibilityRevealViewModel(app: Application) : BaseViewModel2(app), ViewActionListener {

    val ownProfile: ObservableField<Profile?> = ObservableField()
    val profile: ObservableField<Profile?> = ObservableField()
    val adapter: ObservableField<RevealAdapter?> = ObservableField()
    val selectedPosition: ObservableField<Int?> = ObservableField(0)
    val loveAlpha: ObservableFloat = ObservableFloat(1f)
    val sexualAlpha: ObservableFloat = ObservableFloat(0f)
    /**
     * Twice the screen width, so both offsets begin fully outside the screen on opposite sides.
     */
    private val revealOffset = 2 * ScreenUtils.getScreenWidth(app).toFloat()
    val leftOffset: ObservableFloat = ObservableFloat(-revealOffset)
    val rightOffset: ObservableFloat = ObservableFloat(revealOffset)
    private var isPaid: ObservableField<Boolean?> = ObservableField()

    init {
        // Runs from 0 to revealOffset in 800 ms after a 300 ms delay, and onRevealAnimationUpdate
        // turns each value into the two offsets.
        val animator = ValueAnimator.ofFloat(0F, revealOffset)
        animator.duration = 800
        animator.interpolator = DampedCosineInterpolator()
        animator.startDelay = 300
        animator.addUpdateListener { this.onRevealAnimationUpdate(it) }
        animator.start()

        // When membership becomes paid and a profile is loaded, the sexual row is rebound with the
        // "reveal_payload" payload; nothing is notified while the adapter is still null.
        observeField<Boolean?>(this.isPaid) { it: Boolean? ->
            if (it == true && this.profile.get() != null) {
                val adapterRef = this.adapter.get()
                if (adapterRef != null) {
                    adapterRef.notifyItemChanged(
                        RevealAdapter.Category.SEXUAL.position,
                        "reveal_payload"
                    )
                }
            }
            Unit
        }
    }

    /**
     * Moves both offsets toward zero by the same amount; with revealOffset 2160 and value 1080,
     * leftOffset is -1080 and rightOffset 1080, and both reach 0 at the end.
     */
    private fun onRevealAnimationUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        leftOffset.set(-revealOffset + value)
        rightOffset.set(revealOffset - value)
    }

    /**
     * Crossfades the two categories so their alphas sum to 1; for SEXUAL at value 0.3, sexualAlpha
     * is 0.3 and loveAlpha 0.7. Any other category leaves both unchanged.
     */
    private fun applyTypeAnimation(type: RevealAdapter.Category, animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        when (type) {
            RevealAdapter.Category.LOVE -> {
                this.loveAlpha.set(value)
                this.sexualAlpha.set(1f - value)
            }

            RevealAdapter.Category.SEXUAL -> {
                this.sexualAlpha.set(value)
                this.loveAlpha.set(1f - value)
            }

            else -> {}
        }
    }

    fun loadCompatibility(userId: String) {
        // A pending one-time reveal is stored for userId only when a database is open, but the
        // flag is cleared either way, so with no database the insert is skipped and not retried.
        if (PrefsStore.isOneTimeCompatibility) {
            DatabaseManager.database?.let { db ->
                DatabaseManager.executeCommand(
                    RevealCompatibilityInserter(
                        db,
                        userId
                    )
                )
            }
            PrefsStore.clearOneTimeCompatibility()
        }

        val subs = this.subscriptions
        // Skips the empty own profile and keeps only the first real one; s1 likewise keeps only
        // the first remote profile for userId.
        val s0 = ProfileManager.observeProfile()
            .filter(AllowedPredicate(NotEmptyProfileFilter)).take(1L)
        val s1 = ProfileManager.observeProfileRemote(userId).take(1L)
        val s2 = ProfileManager.observeRevealCompatibility().toObservable()
        // Membership status is not limited with take, so later permission changes reach
        // combineLatest again.
        val s3 = PaymentManager.observePermission(PaymentPermissions.MEMBERSHIP_STATUS)
        // The LOVE item's third argument is true when the viewed profile id is in the revealed
        // list, membership is paid or the own profile is female; the SEXUAL item ignores the
        // revealed list. A missing zodiac sign id is passed as an empty string.
        val combineFn = { ownProfile: Profile, profile: Profile, listReveals: List<Any?>, isPaid: Boolean ->
            this@CompatibilityRevealViewModel.ownProfile.set(ownProfile)
            this@CompatibilityRevealViewModel.profile.set(profile)
            this@CompatibilityRevealViewModel.isPaid.set(isPaid)
            val revealed = listReveals.find { it == profile.id }
            val items = ArrayList<RevealAdapter.ListItem>()
            val sign1 = ProfileManager.ZodiacSign.Companion.fromServerId(
                ownProfile.zodiacSign?.id ?: ""
            )
            val sign2 = ProfileManager.ZodiacSign.Companion.fromServerId(
                profile.zodiacSign?.id ?: ""
            )
            val compat1 = ProfileManager.getCompatibility(sign1, sign2)
            val compat2 = ProfileManager.getCompatibilityDetails(sign1, sign2)
            items.add(
                RevealAdapter.ListItem(
                    compat1,
                    RevealAdapter.Category.LOVE,
                    revealed != null || isPaid || ownProfile.profileGender == Gender.FEMALE
                )
            )
            items.add(
                RevealAdapter.ListItem(
                    compat2,
                    RevealAdapter.Category.SEXUAL,
                    isPaid || ownProfile.profileGender == Gender.FEMALE
                )
            )
            items
        }

        // combineLatest emits only after each of the four sources has emitted at least once; the
        // work is subscribed on the io scheduler and results arrive on the main thread.
        val disposable = Observable.combineLatest(s0, s1, s2, s3, ZipListsFunction(combineFn))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Function1Consumer76 { it: Any? ->
                    if (this@CompatibilityRevealViewModel.adapter.get() == null) {
                        val profileName =
                            this@CompatibilityRevealViewModel.profile.get()?.profileScreenName ?: ""
                        val adapterRef = RevealAdapter(profileName, this@CompatibilityRevealViewModel)
                        @Suppress("UNCHECKED_CAST")
                        adapterRef.items = it as ArrayList<RevealAdapter.ListItem>
                        this@CompatibilityRevealViewModel.adapter.set(adapterRef)
                    }
                    Unit
                }
            )

        subs.addDisposable(disposable)

        // Each selection change starts a new 350 ms crossfade; the position indexes
        // Category.entries, so every Category.position must equal its entry index.
        val pauseDisp = observeField<Int?>(this.selectedPosition) { it: Int? ->
            it?.let {
                val type = RevealAdapter.Category.entries[it]
                val animator = ValueAnimator.ofFloat(0f, 1f)
                animator.duration = 350
                animator.addUpdateListener { applyTypeAnimation(type, it) }
                animator.start()
            }
            Unit
        }
        this.pauseSubscriptions.addDisposable(pauseDisp)
    }

    fun selectLove() {
        this.selectedPosition.set(RevealAdapter.Category.LOVE.position)
    }

    fun selectSexual() {
        this.selectedPosition.set(RevealAdapter.Category.SEXUAL.position)
    }

    fun onDetach() {
    }

    /**
     * Any position other than LOVE's, including null, picks the sexual target, and an unloaded
     * profile sends an empty id.
     */
    override fun onComplete() {
        val pos = this.selectedPosition.get()
        val targetType = if (pos == RevealAdapter.Category.LOVE.position) {
            PaymentManager.PaymentTarget.REVEAL_LOVE_COMPATIBILITY
        } else {
            PaymentManager.PaymentTarget.REVEAL_SEXUAL_COMPATIBILITY
        }
        val profileId = this.profile.get()?.id ?: ""
        PaymentManager.startPaymentFlow(targetType, profileId)
    }
}
