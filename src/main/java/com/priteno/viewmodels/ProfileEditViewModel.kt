/*
 * Backs the profile editing screen. It subscribes to the profile stream, copies each emitted
 * profile into observable fields and adapters that layouts bind to, and turns user taps into
 * dialogs, pickers and server updates. Dialog results come back through onResult as a Bundle
 * holding a ProfileUpdateField. Each recognized key updates the cached profile and the shown text,
 * then adds request parameters that go out in one updateProfile call. subscribeToState wires
 * streams for photo uploads, gallery picks, membership and feature flags, and clearSubscriptions
 * tears them down. The profile subscriptions live in their own fields and end only in onCleared.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.util.Size
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.ConfigManager
import com.priteno.managers.DialogManager
import com.priteno.managers.LikeBookManager
import com.priteno.managers.MediaUploadManager
import com.priteno.managers.AppManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.AiAssistantManager
import com.priteno.managers.SplitManager
import com.priteno.model.GalleryItem
import com.priteno.model.MediaConfig
import com.priteno.model.MediaUploadEvent
import com.priteno.model.SearchParams
import com.priteno.model.enums.Interests
import com.priteno.model.enums.PetType
import com.priteno.model.enums.VerificationBadgeStatus
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.GeoValue
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Photo
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.ProfileUpdateField
import com.priteno.server.model.profile.Property
import com.priteno.server.model.profile.PropertyValue
import com.priteno.server.model.profile.RequestKey
import com.priteno.server.model.profile.SplitType
import com.priteno.server.model.profile.UpdateField
import com.priteno.server.utils.ServerUtils
import com.priteno.adapters.InterestsAdapter
import com.priteno.adapters.ProfilePhotoAdapter
import com.priteno.adapters.SpotifyArtistsAdapter
import com.priteno.dialogs.PropertyDialogConfig
import com.priteno.fragments.EditProfileFragment
import com.priteno.toArrayList
import com.priteno.utils.AnswerStyle
import com.priteno.utils.KeyboardVisibilityListener
import com.priteno.utils.MediaUtils
import com.priteno.utils.PrefsStore
import com.priteno.utils.PropertyListUtils
import com.priteno.utils.TextSpanUtils
import com.priteno.utils.TimeFormatter
import com.priteno.views.SpannedGridLayoutManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class ProfileEditViewModel internal constructor(application: Application) : BaseViewModel2(application), ProfilePhotoAdapter.PhotoActionListener {

    //region Fields
    companion object {
        /**
         * Description character count past which the "add description" hint is hidden on save. It
         * is used until the profile's descriptionSettings supply lengthForReward.
         */
        private const val DEFAULT_DESC_REWARD_LENGTH = 100
        /**
         * Description length limit used for the counter colour until the profile's
         * descriptionSettings supply maxLength.
         */
        private const val DEFAULT_DESC_MAX_LENGTH = 700
    }

    /**
     * Last profile emitted by ProfileManager. onResult mutates this same object before sending
     * updates, so it may run ahead of the server copy until the next emission.
     */
    private var profile: Profile? = null
    //region Text fields
    val nameText = ObservableField<String>()
    val locationText = ObservableField<String>()
    val ageText = ObservableField<String>()
    val religionText = ObservableField<String>()
    val petsText = ObservableField<String>()
    val covidStatusText = ObservableField<String>()
    val politicsText = ObservableField<String>()
    /**
     * Set in bindProfile to a male or female background drawable chosen from profileGender.
     */
    private val avatarDrawable = ObservableField<Drawable>()
    //endregion
    val selectionMode = ObservableBoolean(false)
    /**
     * Shares selectionMode with the adapter; when the adapter sets it to true, the callback
     * registered in init opens the media picker.
     */
    val photoAdapter: ProfilePhotoAdapter = ProfilePhotoAdapter(app, this, selectionMode)
    val spacingDecoration: AnswerStyle = AnswerStyle(
            spacing = app.resources.getDimensionPixelOffset(R.dimen.default_x_gap),
            headerSpacing = app.resources.getDimensionPixelOffset(R.dimen.default_x_gap)
    )
    /**
     * Age choices for openAgeDialog: 53 entries, 18 through 70, each with id and title equal to
     * the number as text.
     */
    private val agePropertyList = ArrayList((18..70).map { Property(it.toString(), it.toString()) })
    //region Subscribe fields
    val genderText = ObservableField<String>()
    val orientationText = ObservableField<String>()
    /**
     * The click callback opens the interests screen; bindProfile replaces the items on every
     * profile emission.
     */
    val interestsAdapter = InterestsAdapter {
        AppManager.showInterests()
    }
    /**
     * The click callback opens the artist picker and logs the click.
     */
    val artistsAdapter = SpotifyArtistsAdapter {
        AppManager.showSpotifyArtistsPicker()
        AnalyticsManager.logEvent("Myprofile_Spotify_Clicked")
    }
    val genderVisible = ObservableBoolean(false)
    val canAddPhotos = ObservableBoolean(true)
    /**
     * Last description taken from the profile or saved here. The watcher, cancel and the GPT
     * editor compare against it or reuse it.
     */
    private var description = ""
    val descriptionField = ObservableField<String>("")
    /**
     * Holds a resolved colour int from updateCounterColor, or the transparent resource id when no
     * colour applies.
     */
    val counterColor = ObservableField<Int>(android.R.color.transparent)
    /**
     * True while the edited text differs from the saved description. onStateChanged reads it to
     * keep edit mode when the keyboard hides.
     */
    private val descriptionSaving = ObservableBoolean(false)
    val descriptionEditing = ObservableBoolean(false)
    val descriptionCounter = ObservableInt()
    val maxLengthField = ObservableInt()
    private val rewardLengthField = ObservableInt()
    /**
     * Runs on each text change: marks a pending save when the text differs from description and
     * recolours the counter for the new length. notifyChange forces a callback even when the
     * boolean value did not change.
     */
    val descriptionWatcher : (Editable) -> Unit = {
        val newDescription = it.toString()
        descriptionSaving.set(newDescription != description)
        descriptionSaving.notifyChange()
        updateCounterColor(newDescription.length)
    }
    /**
     * Replaced by descriptionSettings in bindProfile; read by saveDescription.
     */
    private var rewardLength = DEFAULT_DESC_REWARD_LENGTH
    /**
     * Replaced by descriptionSettings in bindProfile; read by updateCounterColor.
     */
    private var maxLength = DEFAULT_DESC_MAX_LENGTH
    //endregion
    //region Configs
    val membershipActive = ObservableBoolean(false)
    val gptAvailable = ObservableBoolean(false)
    val politicsEnabled = ObservableBoolean(false)
    val covidEnabled = ObservableBoolean(false)
    //endregion
    //region Other fields
    private var previewMode = false
    val maleFlag = ObservableBoolean(false)
    val nameChanged = ObservableBoolean()
    /**
     * Filled from the Spotify-enabled config in subscribeToState.
     */
    val paymentFlag = ObservableBoolean()
    val addDescriptionVisible = ObservableBoolean()
    val addArtistVisible = ObservableBoolean()
    val badgeVisible = ObservableBoolean()
    //endregion
    //region PopupWindows
    private val primaryPopup = createPopup(R.layout.popup_window_available_actions_primary)
    private val secondaryPopup = createPopup(R.layout.popup_window_available_actions_secondary)
    val linkText = TextSpanUtils.makeClickableSpan(app.getString(R.string.link_text_part1), app.getString(R.string.link_text_part2), ViewModelClickListener(this))
    //endregion
    //region Subsciption
    private var profileSubscription: Disposable? = null
    private var profileInfoSubscription: Disposable? = null
    /**
     * Grid of 4 spans; span sizes come from SpanSizeLookup.
     */
    val layoutManager: SpannedGridLayoutManager = SpannedGridLayoutManager(SpanSizeLookup(), 4, 1f)
    //endregion
    //endregion

    init {
        // Kept in its own field, not in subscriptions, so the profile binding survives
        // clearSubscriptions and is disposed only in onCleared.
        profileSubscription = ProfileManager.observeProfile().subscribe { this.bindProfile(it) }
        // Opens the picker each time selectionMode changes to true; a change back to false does
        // nothing.
        selectionMode.addOnPropertyChangedCallback (object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                if (selectionMode.get()) openMediaPicker()
            }
        })
        // Mirrors the OpenAI availability flag from the user config into gptAvailable for as long
        // as subscriptions is not cleared.
        subscriptions.addDisposable(ConfigManager.observeUserConfig()
                .map { it.openAIConfig.isAvailable }
                .subscribe { BindingUtils.setObservableBoolean(it, gptAvailable) }
        )
    }

    /**
     * Pushes one profile snapshot into every bound field and adapter. It runs on each emission of
     * observeProfile, so every step must tolerate repeats.
     */
    private fun bindProfile(profile: Profile) {
        this.profile = profile
        var photos: ArrayList<Photo> = profile.photos
        // Only lists of more than 6 photos are re-sorted by date; shorter lists keep the profile's
        // order.
        if (photos.size > 6) {
            photos = ProfileManager.sortPhotosByDate(profile.photos)
        }
        photoAdapter.setPhotos(photos as ArrayList<Photo>)
        // True while the profile holds fewer than 6 photos.
        canAddPhotos.set(profile.photos.size < 6)
        // Any gender other than MALE falls back to the female background and label.
        val drawableId = if (profile.profileGender == Gender.MALE) R.drawable.background_drawable_male else R.drawable.background_drawable_female
        val avatarBackground = ResourcesCompat.getDrawable(app.resources, drawableId, null)
        avatarDrawable.set(avatarBackground)
        nameText.set(profile.profileScreenName)
        locationText.set(profile.locationString)
        val ageString = profile.age.toString()
        ageText.set(ageString)

        val genderString = app.getString(if (profile.profileGender == Gender.MALE) R.string.gender_text_male else R.string.gender_text_female)
        genderText.set(genderString)
        // Sets the orientation label from the first dictionary emission only.
        ProfileManager.observeDictionaries().take(1).subscribe(SexualOrientationLabelFunction(this, profile))
        val covidString = ProfileManager.getCovidStatusTitle(app, profile, allVaccinated = true)
        covidStatusText.set(covidString)
        // Drops the info subscription of the previous profile so that only one updater stays
        // attached.
        profileInfoSubscription?.dispose()
        profileInfoSubscription = ProfileManager.observeProfileInfo(profile).subscribe(ProfileDictionariesUpdater(this)::invoke)
        val profileInterests = profile.interests
        // Keeps enum order, not profile order, and skips profile ids that match no Interests
        // entry.
        val interests = Interests.entries.filter { profileInterests.contains(it.id) }
            .map { InterestsAdapter.InterestItem.SelectableInterestItem(it, isLiked = true) }
        with(interestsAdapter) {
            // The cast assumes the adapter holds only selectable items. The event is logged only
            // when items were already shown and the new profile has an id missing from them, e.g.
            // old [1,2] and new [1,3].
            items.map { (it as InterestsAdapter.InterestItem.SelectableInterestItem).interest.id }.let {
                if (items.isNotEmpty() && !it.containsAll(profileInterests)) {
                    AnalyticsManager.logCustomEvent("Myprofile_Edit_interests")
                }
            }
            this.items = ArrayList(interests)
        }
        // Shown only when the profile has no recognized interests.
        genderVisible.set(interests.isEmpty())

        // Skipped entirely when the profile has no descriptionSettings, leaving the previous
        // limits and description in place.
        profile.applicationSettings?.descriptionSettings?.apply {
            rewardLength = lengthForReward
            this@ProfileEditViewModel.maxLength = maxLength
            maxLengthField.set(maxLength)
            rewardLengthField.set(rewardLength)
            // While the user is editing, incoming profiles must not overwrite the text being
            // typed.
            if (!descriptionEditing.get()) {
                description = profile.description
                updateCounterColor(description.length)
                descriptionField.set(description)
            }

        }

        // Each artist is wrapped as a selected item.
        val artistsList = ArrayList<SpotifyArtistsAdapter.BaseSpotifyArtistItem>().apply { profile.spotifyArtists.forEach { add(
                SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistItem(it, true)
        ) } }
        // The add footer goes first and appears only below 3 artists: 2 artists give [footer, a1,
        // a2], 3 give no footer.
        if (artistsList.size < 3) artistsList.add(0, SpotifyArtistsAdapter.BaseSpotifyArtistItem.FooterItem)
        artistsAdapter.items = ArrayList(artistsList)
        artistsAdapter.notifyDataSetChanged()

        // Any status other than EMPTY shows the badge.
        badgeVisible.set(profile.verificationBadgeStatus != VerificationBadgeStatus.EMPTY)
    }

    /**
     * Builds a wrap-content popup that closes on an outside touch but does not take focus, so the
     * keyboard and the screen beneath keep input.
     */
    private fun createPopup(resId: Int): PopupWindow {
        val popup = PopupWindow()
        val view = View.inflate(app, resId, null)
        popup.contentView = view
        // Measuring with UNSPECIFIED specs records the content's natural size, which
        // showPopupAbove uses for placement.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        popup.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.isOutsideTouchable = true
        popup.isFocusable = false
        popup.animationStyle = R.style.DefaultAnimation
        return popup
    }

    /**
     * Centres the popup horizontally and puts its bottom one margin above the anchor's top on
     * screen. For example, an anchor at y=900 with a 200 px popup and a 32 px margin gives y=668.
     */
    private fun showPopupAbove(parent: View, popup: PopupWindow) {
        val horizontalOffset = app.resources.getDimensionPixelSize(R.dimen.default_double_margin)

        val size: Size = Size(popup.contentView.measuredWidth, popup.contentView.measuredHeight)

        val xY = IntArray(2)
        parent.getLocationOnScreen(xY)
        popup.showAtLocation(parent, Gravity.CENTER_HORIZONTAL or Gravity.TOP, 0, xY[1] - size.height - horizontalOffset)
    }

    // Colors the counter by how many characters are left before the maximum length
    private fun updateCounterColor(counter: Int) {
        // Ranges are checked in order. With maxLength 700: 680 chars leave 20 (red_light), 650
        // leave 50 (red_super_light), 300 leave 400 (icon_color). An empty text leaves 700, and a
        // text over the limit leaves a negative value; both fall to transparent.
        val remaining = maxLength - counter
        when (remaining) {
            in 0..29 -> {
                counterColor.set(ResourcesCompat.getColor(app.resources, R.color.red_light, null))
            }
            in 30..99 -> {
                counterColor.set(ResourcesCompat.getColor(app.resources, R.color.red_super_light, null))
            }
            in 100 until maxLength -> {
                counterColor.set(ResourcesCompat.getColor(app.resources, R.color.icon_color, null))
            }
            else -> counterColor.set(android.R.color.transparent)
        }
    }

    /**
     * Reads the config once. With no cooldown it opens the AI description editor seeded with the
     * saved description and the profile id (empty without a profile); otherwise it shows the
     * remaining block time and logs the block level, 0 if absent.
     */
    private fun checkDescriptionGpt() {
        subscriptions.addDisposable(ConfigManager.observeUserConfig()
            .take(1)
            .subscribe {
                val gptCoolDown = it.openAIConfig.descriptionGPTConfig.coolDown?.blockDuration
                if (gptCoolDown == null) {
                    AppManager.showUserDescription(description, profile?.id ?: "")
                    AnalyticsManager.logEvent("Myprofile_GPTdescription_Click")
                } else {
                    DialogManager.showTimeMessageDialog(TimeFormatter.formatDuration(gptCoolDown, app))
                    AnalyticsManager.logGptBlocked(it.openAIConfig.descriptionGPTConfig.coolDown?.blockLevel ?: 0)
                }
            }
        )
    }

    /**
     * A null field aborts before anything is sent. The text becomes the new saved description, the
     * pending-save flag clears, and edit mode ends.
     */
    fun saveDescription() {
        val newDescription = descriptionField.get() ?: return
        ProfileManager.updateDescription(newDescription, null)
        description = newDescription
        AppManager.dismissKeyboard()
        descriptionSaving.set(false)
        // With the default reward length of 100, a 101-character text hides the hint and a
        // 100-character one keeps it.
        if (newDescription.length > rewardLength) addDescriptionVisible.set(false)
        descriptionEditing.set(false)
    }

    fun openMediaPicker() {
        // Reads the adapter, not the profile; at 6 or more photos the picker is told to show
        // progress.
        val photosUploadLocked: Boolean = photoAdapter.getPhotos().size >= 6
        val config = MediaConfig.Builder()
            .needCrop(true)
            .backAction(if (previewMode) AppManager.NavAction.PREVIEW_PROFILE else AppManager.NavAction.EDIT_PROFILE)
            .mediaType(MediaUtils.MediaType.IMAGE)
            .showProgress(photosUploadLocked)
            .maxSelectedCount(6)
            .isUserAvatarPhoto(true)
            .build()
        MediaUploadManager.showAddPhotoDialog(config)
    }

    fun showSecondaryPopup(parent: View) {
        showPopupAbove(parent, secondaryPopup)
    }

    fun showPrimaryPopup(parent: View) {
        showPopupAbove(parent, primaryPopup)
    }

    /**
     * Stores previewMode for later picker calls, then focuses the next photo slot or reveals the
     * hint matching the scroll target; other targets change nothing else.
     */
    fun onAddAction(previewMode: Boolean, action: EditProfileFragment.EditProfileScrollTarget) {
        this.previewMode = previewMode
        when (action) {
            EditProfileFragment.EditProfileScrollTarget.ADD_PHOTO -> {
                photoAdapter.focusNext()
            }
            EditProfileFragment.EditProfileScrollTarget.ADD_DESCRIPTION -> {
                addDescriptionVisible.set(true)
            }
            EditProfileFragment.EditProfileScrollTarget.ADD_ARTIST -> {
                addArtistVisible.set(true)
            }
            else -> {}
        }
    }

    /**
     * Disposes only the two field-held subscriptions and clears upload progress in the photo
     * adapter.
     */
    override fun onCleared() {
        profileSubscription?.dispose();profileSubscription = null
        profileInfoSubscription?.dispose();profileInfoSubscription = null
        photoAdapter.clearProgress()
    }

    /**
     * Restores the last saved description into the field and leaves edit mode; nothing is sent.
     */
    fun cancelDescriptionEdit() {
        descriptionField.set(description)
        AppManager.dismissKeyboard()
        descriptionEditing.set(false)
    }

    /**
     * Any edit in progress is discarded first. When isShowAiOnboarding is set the config check
     * runs at once; otherwise it runs from the callback of a dialog shown first.
     */
    fun onEditDescriptionClick() {
        if (descriptionEditing.get()) {
            cancelDescriptionEdit()
        }
        if (PrefsStore.isShowAiOnboarding) checkDescriptionGpt() else DialogManager.showCallbackDialog(null) { checkDescriptionGpt() }
    }

    override fun onPhotoViewAttached(view: View) {
        openMediaPicker()
    }

    /**
     * Handles a result from one of the edit dialogs or pickers. Every branch except NAME and
     * GENDER mutates the cached profile and fills requestParams; NAME only raises nameChanged, and
     * GENDER makes its own server call. An unknown or null key leaves requestParams empty, so
     * nothing is sent.
     */
    override fun onResult(result: Bundle) {
        val requestParams = HashMap<String, String?>()
        // On API 33 and later the field is read through ProfileUpdateFieldArgs; older versions use
        // the untyped getParcelable under "fieldKey".
        val key: ProfileUpdateField? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ProfileUpdateFieldArgs.getProfileUpdateField(result)
            } else {
                result.getParcelable("fieldKey")
            }
        when (key?.key) {
            RequestKey.NAME.toString() -> {
                nameChanged.set(true)
            }
            RequestKey.LOCATION.toString() -> {
                val geoValue = (key?.value as GeoValue?)?.copy()
                if (geoValue != null) {
                    // An empty or null countryCode falls back to the country value. The location
                    // keeps only text before the first comma, so "Paris, France" becomes "Paris",
                    // and country is stored as that same code.
                    val countryCode = geoValue.value.countryCode?.ifEmpty { null } ?: geoValue.value.country
                    val location = geoValue.value.location.split(",")[0]
                    profile?.geo = (geoValue.value.copy(
                        countryCode = countryCode,
                        location = location,
                        country = countryCode
                    ))
                    requestParams[UpdateField.COUNTRY_CODE.field] = countryCode
                    requestParams[UpdateField.LOCATION.field] = location
                    // The last search params are kept in step so a later search uses the new
                    // place.
                    profile?.lastSearchParams?.location = location
                    profile?.lastSearchParams?.country = countryCode
                }
            }
            RequestKey.AGE.toString() -> {
                val ageValue = (key?.value as PropertyValue?)?.value
                // The id must be a numeric string, as it is for agePropertyList. The age is sent
                // to the server as a birthday string derived from it.
                ageValue?.id?.let {
                    profile?.age = it.toInt()
                    requestParams[UpdateField.AGE.field] = ServerUtils.formatBirthDayStringByAge(it.toInt())
                }
            }
            RequestKey.RELIGION.toString() -> {
                val religionValue = (key?.value as PropertyValue?)?.value
                if (religionValue != null) {
                    profile?.religion = religionValue
                    requestParams[UpdateField.RELIGION.field] = religionValue.id ?: ""
                    religionText.set(religionValue.title)
                    AnalyticsManager.logCustomEvent("Myprofile_Edit_religion")
                }
            }
            RequestKey.PETS.toString() -> {
                val pets = (key?.value as PropertyValue?)?.value
                if (pets != null) {
                    // A missing id is stored as "0" on the profile but sent as an empty string.
                    profile?.pets = pets.id ?: "0"
                    requestParams[UpdateField.PETS.field] = pets.id ?: ""
                    petsText.set(pets.title)
                    AnalyticsManager.logCustomEvent("Myprofile_Edit_pet")
                }
            }
            RequestKey.COVID_STATUS.toString() -> {
                val covidStatus = (key?.value as PropertyValue?)?.value
                if (covidStatus != null) {
                    profile?.covidStatus = (covidStatus.id ?: "0")
                    requestParams[UpdateField.COVID_STATUS.field] = covidStatus.id ?: "0"
                    covidStatusText.set(covidStatus.title)
                    AnalyticsManager.logCustomEvent("Myprofile_Edit_covid")
                }
            }
            RequestKey.POLITICS.toString() -> {
                val politics = (key?.value as PropertyValue?)?.value
                if (politics != null) {
                    profile?.politics = politics
                    requestParams[UpdateField.POLITIC.field] = politics.id ?: "0"
                    politicsText.set(politics.title)
                    AnalyticsManager.logPoliticalEdit(politics.title ?: "")
                }
            }
            RequestKey.GENDER.toString() -> {
                // The chosen id is compared with the localized male label; any other id means
                // FEMALE. The profile is changed before the server answers.
                val newGenderChunk = (key?.value as PropertyValue?)
                if (newGenderChunk != null) {
                    val newGender = if (newGenderChunk.value.id  == app.getString(R.string.gender_text_male)) Gender.MALE else Gender.FEMALE
                    val oldGender = profile?.profileGender
                    profile?.profileGender = newGender
                    profile?.let { profile ->
                        ProfileManager.changeGender(profile).subscribe({
                            // On success the label updates and a new search starts. A refusal
                            // shows a specific dialog for "already_changed", otherwise a toast.
                            if (it.isGenderChanged) {
                                genderText.set(newGenderChunk.value.id)
                                LikeBookManager.startSearch(null)
                                return@subscribe
                            }
                            if (it.reason == "already_changed") {
                                DialogManager.showResourceDialog(R.string.error_already_changed_gender)
                            } else {
                                Toast.makeText(app, R.string.undefined_error_message, Toast.LENGTH_SHORT).show()
                            }
                        }, {
                            // On an error the previous gender is restored before the profile is
                            // re-emitted.
                            if (oldGender != null) profile.profileGender = oldGender
                            // The profile went out with the new gender on subscribe; it goes out again restored.
                            ProfileManager.getProfileSubject().onNext(profile)
                            Toast.makeText(app, R.string.undefined_error_message, Toast.LENGTH_SHORT).show()
                        })
                    }
                }
            }
            RequestKey.ORIENTATION.toString() -> {
                val orientation = (key?.value as PropertyValue?)?.value
                if (orientation != null) {
                    profile?.sexualOrientation = orientation
                    // The orientation id is sent lowercased, or "0" when it has no id.
                    requestParams[UpdateField.SEXUAL_ORIENTATION.field] = orientation.id?.lowercase() ?: "0"
                    orientationText.set(orientation.title)
                }
            }
        }
        // One request covers all the params gathered above. Its callback reapplies search params
        // only for orientation or location, the two edits that rewrite lastSearchParams.
        if (requestParams.isNotEmpty() && profile != null) {
            val profile = this.profile
            ProfileManager.updateProfile(profile!!, requestParams) {
                if (key?.key == RequestKey.ORIENTATION.toString() || key?.key == RequestKey.LOCATION.toString()) {
                    val loookingFor = SearchParams.fromLookingFor(profile.lastSearchParams)
                    ProfileManager.applySearchParams(profile, loookingFor)
                }
            }
        }
    }

    /**
     * The keyboard showing starts edit mode; hiding it ends edit mode only when no unsaved change
     * is pending.
     */
    override fun onStateChanged(state: KeyboardVisibilityListener.KeyboardState) {
        if (state == KeyboardVisibilityListener.KeyboardState.VISIBLE) {
            descriptionEditing.set(true)
        } else if (!descriptionSaving.get()) {
            descriptionEditing.set(false)
        }
    }

    @SuppressLint("CheckResult")
    override fun subscribeToState() {
        super.subscribeToState()
        // One read of the Spotify flag, not added to subscriptions.
        ConfigManager.observeSpotifyEnabled()
            .take(1)
            .subscribe {
                BindingUtils.setObservableBoolean(it, paymentFlag)
        }
        // Resets selection mode each time the state is subscribed, without reopening the picker.
        selectionMode.set(false)
        subscriptions.addDisposable(MediaUploadManager.observeMediaFiles()
                .subscribe({ eventsMap ->
                    eventsMap.forEach { (_, event) ->
                        val currentPhotoId = event.photoIdToReplace ?: event.loadId
                        when (event.event) {
                            MediaUploadEvent.MediaUploadStatus.LOAD -> {
                                // Progress updates go through MediaProgressHandler on the main
                                // thread while the emitter runs on the io scheduler.
                                event.emitter?.doOnNext(MediaProgressHandler(this, currentPhotoId))
                                    ?.subscribeOn(Schedulers.io())
                                    ?.observeOn(AndroidSchedulers.mainThread())
                                    ?.subscribe()?.let {subscriptions.addDisposable(it) }
                            }
                            MediaUploadEvent.MediaUploadStatus.UPLOADED -> {
                                val photo = event.photo
                                if (photo != null) {
                                    photoAdapter.replacePhoto(photo, currentPhotoId)
                                }
                            }
                            MediaUploadEvent.MediaUploadStatus.ERROR -> {
                                photoAdapter.removeLoadingPhoto(currentPhotoId)
                                // The placeholder is removed before the error dialog shows; a null
                                // error gives an empty message.
                                DialogManager.showErrorDialog(DialogDismissCallback(this), event.error ?: "")
                            }
                            else -> {}
                        }
                    }
                }, Functions.emptyConsumer())
        )
        // Each distinct non-empty gallery pick is paired with the latest selected photo ids. When
        // none are selected, loading placeholders are added from the URI paths (empty when a path
        // is null) before the upload starts.
        subscriptions.addDisposable(MediaUploadManager.observeGalleryItems()
            .filter { it.isNotEmpty() }
            .distinct()
            .withLatestFrom(MediaUploadManager.observeSelectedPhotoIds(), BiFunction { urls: ArrayList<GalleryItem>, photoIds: Set<String> ->
                urls.map { it.uri } to photoIds
            })
            .subscribe {
                val uris = it.first
                val ids = it.second.toList()
                if (ids.isEmpty()) {
                    photoAdapter.addLoadingPhotos(ArrayList(uris.map { it.path ?: "" }))
                }
                MediaUploadManager.uploadPhotos(uris, ids)
            }
        )
        // Resetting the subject to false right after opening the picker stops the same signal from
        // opening it again.
        subscriptions.addDisposable(MediaUploadManager.dialogShownSubject
            .filter { it }
            .subscribe {
                openMediaPicker()
                MediaUploadManager.dialogShownSubject.onNext(false)
            }
        )

        subscriptions.addDisposable(PaymentManager.observePermission(PaymentPermissions.MEMBERSHIP_STATUS)
            .subscribe { membershipActive.set(it || profile?.profileGender == Gender.FEMALE) }
        )
        // The two config streams give one value each, so later updates come only from the split
        // group. For example, with both flags false, GROUP_VERSION_2 turns on politics and,
        // through it, covid; GROUP_VERSION_0 turns on covid alone.
        subscriptions.addDisposable(Observable.combineLatest(
            SplitManager.observeGroupVersion(SplitType.POST_REG_COVID_STEP),
            ConfigManager.observeCovidFunnelAvailable().take(1),
            ConfigManager.observePoliticalFunnelAvailable().take(1),
            Function3 { groupVersion: SplitManager.GroupVersion, covid: Boolean, politics: Boolean ->
                val politicsEnabled = politics || (groupVersion == SplitManager.GroupVersion.GROUP_VERSION_2)
                val covidEnabled = covid || (groupVersion == SplitManager.GroupVersion.GROUP_VERSION_0) || politicsEnabled
                Pair(covidEnabled, politicsEnabled)
            })
            .subscribe { (covidEnabled, politicsEnabled) ->
                this.covidEnabled.set(covidEnabled)
                this.politicsEnabled.set(politicsEnabled)
            })
        subscriptions.addDisposable(AiAssistantManager.observeProfile()
            .subscribe { maleFlag.set(it.profileGender == Gender.MALE) }
        )
    }

    /**
     * Besides the base teardown, resets photo focus, hides both add hints and closes both popups,
     * so they do not linger over another screen.
     */
    override fun clearSubscriptions() {
        super.clearSubscriptions()
        photoAdapter.clearFocus()
        addDescriptionVisible.set(false)
        primaryPopup.dismiss()
        addArtistVisible.set(false)
        secondaryPopup.dismiss()
    }

    fun showBadgeHintIfNeeded() {
        // Refreshes membership only while the badge is hidden.
        if(badgeVisible.get().not()) ProfileManager.refreshMembershipState()
    }

    fun openLocationEditor() {
        // Opens the country picker under the LOCATION key so its result reaches onResult's
        // location branch.
        AppManager.showCountryPicker(app.getString(R.string.title_location), RequestKey.LOCATION.toString(), profile?.geo?.countryCode ?: "")
    }

    fun openNameEditor() {
        AppManager.showEditName(nameText.get() ?: "")
    }

    fun openAgeDialog() {
        val active = ageText.get() ?: ""
        val title = app.getString(R.string.age_title)
        // The current age text is passed as both id and title of the active choice.
        DialogManager.showConfiguredDialog(
            PropertyDialogConfig(
                title,
                RequestKey.AGE.toString(),
                agePropertyList,
                Property(active, active)
            )
        )
    }

    fun openOrientationDialog() {
        val active = orientationText.get() ?: ""
        // Offers two fixed orientation values whose id and title are the same localized text.
        val values = arrayListOf(
            Property(app.getString(R.string.sexual_orientation_bisexual), app.getString(R.string.sexual_orientation_bisexual)),
            Property(app.getString(R.string.sexual_orientation_lesbian), app.getString(R.string.sexual_orientation_lesbian)))
        val title = app.getString(R.string.orientation)
        DialogManager.showConfiguredDialog(
            PropertyDialogConfig(
                title,
                RequestKey.ORIENTATION.toString(),
                values,
                Property(active, active)
            )
        )
    }
    fun openGenderDialog() {
        val active = genderText.get() ?: ""
        // The ids are the localized male and female labels that onResult compares against.
        val values = arrayListOf(
            Property(app.getString(R.string.gender_text_male), app.getString(R.string.gender_text_male)),
            Property(app.getString(R.string.gender_text_female), app.getString(R.string.gender_text_female)))
        val title = app.getString(R.string.gender)
        DialogManager.showConfiguredDialog(
            PropertyDialogConfig(
                title,
                RequestKey.GENDER.toString(),
                values,
                Property(active, active)
            )
        )
    }

    fun openPetsDialog() {
        val currentProfile = profile ?: return
        // Takes one dictionary emission, hides the NOT_GIVEN pet type, and shows nothing when the
        // dictionary is absent.
        ProfileManager.observeProfileInfo(currentProfile).take(1).subscribe { dictionaries ->
            val petsList = dictionaries.petsDictionary?.filter { it.id != PetType.NOT_GIVEN.id } ?: return@subscribe
            val title = app.getString(R.string.pets)
            DialogManager.showConfiguredDialog(
                PropertyDialogConfig(
                    title,
                    RequestKey.PETS.toString(),
                    petsList.toArrayList(),
                    Property(currentProfile.pets, currentProfile.pets),
                    iconRes = R.drawable.template_pets
                )
            )
        }
    }
    fun openReligionDialog() : Unit {
        (profile?:return).let { currentProfile ->
            ProfileManager.observeProfileInfo(currentProfile).take(1).subscribe same@{
                // Shows nothing when the religion dictionary is absent; the profile's current
                // religion is preselected.
                val religions = it.religionDictionary ?: return@same
                val title = app.getString(R.string.religion)
                DialogManager.showConfiguredDialog(
                    PropertyDialogConfig(
                        title,
                        RequestKey.RELIGION.toString(),
                        religions,
                        currentProfile.religion,
                        iconRes = R.drawable.template_religion
                    )
                )
            }
        }
    }
    fun openPoliticsDialog() : Unit {
        (profile?:return).let { currentProfile ->
            ProfileManager.observeProfileInfo(currentProfile).take(1).subscribe same@{
                // The list is passed as is, null included.
                val politics = it.politictsDictionary?.toArrayList()
                val title = app.getString(R.string.politics)
                DialogManager.showConfiguredDialog(
                    PropertyDialogConfig(
                        title,
                        RequestKey.POLITICS.toString(),
                        politics,
                        currentProfile.politics
                    )
                )
            }
        }
    }

    fun openCovidDialog() {
        val title = app.getString(R.string.covid_status)
        val covidList = PropertyListUtils.getCovidStatusProperties(app)
        DialogManager.showConfiguredDialog(
            PropertyDialogConfig(
                title,
                RequestKey.COVID_STATUS.toString(),
                covidList,
                Property(profile?.covidStatus ?: "0", profile?.covidStatus ?: "0"),
                iconRes = R.drawable.template_virus
            )
        )
    }

    override fun onPhotoRemoved(removedAdapterPosition: Int) {
        // Opens the photos screen with the adapter's current photos and the position that was
        // removed.
        AppManager.showPhotosFragment(photoAdapter.getPhotos(), removedAdapterPosition)
    }
}
