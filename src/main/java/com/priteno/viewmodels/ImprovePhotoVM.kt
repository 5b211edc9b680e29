/*
 * A view model that edits a still photo with the Banuba effect player. It waits for the SDK to
 * initialise, creates an EffectPlayerWrapper and loads the Makeup effect. Once a TextureView
 * surface and the player are both ready, it loads the photo and seeds the slider state, either
 * with a default auto entry or from restored AppliedEffectData. Every control callback edits
 * effectDataList, lipsColor or the observable flags, then replays all commands through
 * applyEffectsToPlayer, which re-renders the preview bitmap. onIncrease asks for the processed
 * photo, and onPhotoProcessed hands the bitmap and a parcelable snapshot of the settings to the
 * result callback before tearing the player down.
 */
package com.priteno.viewmodels

import adapters.ImprovePhotoControlAdapter.ImprovePhotoControlAdapterItem
import android.app.Application
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.view.Surface
import android.view.TextureView
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.banuba.sdk.effect_player.CameraOrientation
import com.banuba.sdk.effect_player.ConsistencyMode
import com.banuba.sdk.effect_player.Effect
import com.banuba.sdk.effect_player.ProcessImageParams
import com.banuba.sdk.types.Data
import com.banuba.sdk.types.FullImageData
import com.priteno.R
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.BanubaInitManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.ToastHelper
import com.priteno.model.enums.BanubaCommandData
import com.priteno.model.enums.ImprovePhotoControlItem
import com.priteno.views.ImprovePhotoControlView
import dialogs.ConfirmListener
import effectplayer.EffectPlayerListener
import effectplayer.EffectPlayerWrapper
import extensions.toArrayList
import kotlin.math.roundToInt
import recording.RecordedVideoInfo
import utils.BitmapLoader

class ImprovePhotoVM(application: Application) : BaseViewModel(application),
    EffectPlayerListener {
    /**
     * Keyed by analyticsName, so each tool is logged at most once during the life of this view
     * model.
     */
    private val analyticsItems = HashMap<String, ImprovePhotoControlItem>()
    /**
     * The effect currently loaded in the player. It switches between "effects/Beauty_1" and
     * "effects/Makeup" and is null after an unload; every evalJs call goes through it.
     */
    private var effect: Effect? = null
    private var effectWrapper: EffectPlayerWrapper? = null
    /**
     * The source photo. applyEffectsToPlayer renders only when this is set, so edits made before
     * the bitmap loads change state but draw nothing.
     */
    private var previewBitmap: Bitmap? = null
    private var onResult: ((Bitmap, AppliedEffectData) -> Unit)? = null

    private var lipsColor = ImprovePhotoControlAdapterItem.LIPS_0
    /**
     * Holds one entry per command list, added on the first selection of a control. progress is a
     * fraction from 0 to 1, so a slider value of 45 is stored as 0.45. A restore replaces the
     * whole list.
     */
    private var effectDataList = java.util.ArrayList<EffectData>()
    /**
     * Guards against adding the effect info listener to the player more than once.
     */
    private var effectInfoListenerAdded = false

    /**
     * Holds the selected lip color resource followed by transparent; onItemClicked replaces both.
     */
    val colorsList = ObservableField<java.util.ArrayList<Int>>(
        arrayListOf(
            R.color.blush,
            android.R.color.transparent
        )
    )
    val makeupActive = ObservableBoolean(true)
    /**
     * True after MAKEUP has been selected. clearAllEffects then unloads the effect instead of
     * clearing its modules.
     */
    val makeupBlocked = ObservableBoolean()
    val effectApplied = ObservableBoolean()
    /**
     * On restore this is set to the ordinal of the saved lip color, and on reset it is set to 0.
     */
    val makeupProgress = ObservableInt()
    /**
     * The lips opacity slider: the alpha sent to the effect is 100 minus this value.
     */
    val progress = ObservableInt()
    /**
     * The slider value, from 0 to 100, shown for the selected control. It is derived from the
     * matching entry's progress times 100.
     */
    val autoProgress = ObservableInt()
    val lipsColorVisible = ObservableBoolean()
    val compareVisible = ObservableBoolean()
    val makeupVisible = ObservableBoolean()
    val applyEnabled = ObservableBoolean()
    /**
     * Set to true only after the wrapper exists; setupTextureView defers surface setup until then.
     */
    var playerReady = ObservableBoolean()

    val selectedControl = ObservableField<ImprovePhotoControlItem?>(ImprovePhotoControlItem.AUTO)
    /**
     * A lips slider move stores the value and replays every command with the new alpha.
     */
    val sliderListener = { v: Int ->
        progress.set(v)
        applyEffectsToPlayer(false)
    }

    val controlListener = object : ImprovePhotoControlView.ImprovePhotoControlListener {
        // Turning auto on loads Beauty_1 in place of the current effect. Turning it off clears or
        // unloads the effect through clearAllEffects.
        override fun onAutoChanged(value: Boolean) {
            if (value) {
                effect = effectWrapper?.loadEffect("effects/Beauty_1")
                trackAnalyticsItem(ImprovePhotoControlItem.MAKEUP)
                applyEffectsToPlayer(false)
            } else {
                clearAllEffects()
            }
            makeupActive.set(value)
            applyEnabled.set(value)
        }

        override fun onItemSelected(item: ImprovePhotoControlItem) {
            selectedControl.set(item)
            // Entries are matched by equality of their command lists, so each control maps to at
            // most one entry.
            val data = effectDataList.firstOrNull { it.commands == item.commands }
            if (data != null) {
                autoProgress.set((data.progress * 100).roundToInt())
                autoProgress.notifyChange()
            } else {
                // The first selection creates an entry at 0. For LIPS the autoProgress slider is
                // left as it was.
                effectDataList.add(
                    EffectData(
                        item.commands,
                        0f
                    )
                )
                if (item != ImprovePhotoControlItem.LIPS) {
                    autoProgress.set(0)
                    autoProgress.notifyChange()
                }
            }
            // The lip color row is shown only while LIPS is selected and a color other than LIPS_0
            // is chosen.
            lipsColorVisible.set(
                item == ImprovePhotoControlItem.LIPS && lipsColor != ImprovePhotoControlAdapterItem.LIPS_0
            )
            // With makeup active, MAKEUP loads Beauty_1; otherwise it unloads the effect. In both
            // cases makeupBlocked becomes true.
            if (item == ImprovePhotoControlItem.MAKEUP) {
                if (makeupActive.get()) {
                    effect = effectWrapper?.loadEffect("effects/Beauty_1")
                    trackAnalyticsItem(item)
                } else {
                    effectWrapper?.unloadEffect(effect)
                    effect = null
                }
                applyEnabled.set(makeupActive.get())
                makeupBlocked.set(true)
            } else {
                // Other controls need the Makeup effect, so a loaded Beauty effect is replaced and
                // a missing one is loaded. A loaded Makeup effect is kept as it is.
                if (effect != null) {
                    val currentEffectUrl = effect?.url()
                    if (currentEffectUrl != null && currentEffectUrl.contains("Beauty")) {
                        effect = effectWrapper?.loadEffect("effects/Makeup")
                        makeupBlocked.set(false)
                    }
                } else {
                    effect = effectWrapper?.loadEffect("effects/Makeup")
                    makeupBlocked.set(false)
                }
                applyEnabled.set(checkHasEffects())
            }
            applyEffectsToPlayer(false)
        }

        override fun onItemClicked(colorControl: ImprovePhotoControlAdapterItem) {
            // Visibility is computed from the new colorControl before lipsColor is updated, so it
            // reflects the new choice.
            lipsColorVisible.set(selectedControl.get() == ImprovePhotoControlItem.LIPS && colorControl != ImprovePhotoControlAdapterItem.LIPS_0)
            lipsColor = colorControl
            applyEnabled.set(checkHasEffects())
            colorsList.set(
                arrayListOf(
                    colorControl.color,
                    android.R.color.transparent
                )
            )
            // Choosing LIPS_0 clears the Lips module instead of replaying commands, since
            // replaying skips lips when no color is set.
            if (colorControl != ImprovePhotoControlAdapterItem.LIPS_0) {
                applyEffectsToPlayer(false)
            } else {
                clearEffect("Lips")
            }
        }

        override fun onSeekFinished(newValue: Int) {
            val item = selectedControl.get()
            // Stores the final slider value as a fraction, so 70 becomes 0.7. If the selected
            // control has no entry, nothing is stored.
            effectDataList.firstOrNull { it.commands == item?.commands }
                ?.progress = newValue / 100f
            applyEnabled.set(checkHasEffects())
            applyEffectsToPlayer(false)
        }

        override fun onIncrease() {
            // Only requests the processed photo; the result arrives in onPhotoProcessed.
            effectWrapper?.takeProcessedPhoto()
        }

        override fun onDecrease() {
            // Resets the selected control to zero. LIPS resets its own visibility and
            // makeupProgress instead of the entry and slider.
            val item = selectedControl.get()
            val commands = item?.commands
            if (selectedControl.get() != ImprovePhotoControlItem.LIPS) {
                effectDataList.firstOrNull { it.commands == commands }
                    ?.progress = 0f
                autoProgress.set(0)
                autoProgress.notifyChange()
            } else {
                lipsColorVisible.set(false)
                makeupProgress.set(0)
                makeupProgress.notifyChange()
            }

            // The effect module name is the part of the command before the first dot
            commands?.forEach {
                // Each command must contain a dot, because indexOf returns -1 otherwise. For
                // example, a command beginning "Lips.color" clears "Lips".
                clearEffect(
                    it.command.substring(
                        0,
                        it.command.indexOf(".")
                    )
                )
            }
            // Decreasing MAKEUP also unloads the effect and marks makeup as inactive.
            if (selectedControl.get() == ImprovePhotoControlItem.MAKEUP) {
                effectWrapper?.unloadEffect(effect)
                effect = null
                makeupActive.set(false)
                makeupActive.notifyChange()
            }
            applyEnabled.set(checkHasEffects())
        }
    }

    init {
        // Only the first initialisation value is used. On failure the base closeScreen is called,
        // which skips this class's effectApplied check.
        BanubaInitManager
            .observeInitialized()
            .take(1)
            .subscribe { inited ->
                if (inited) {
                    effectWrapper = EffectPlayerWrapper(getApp())
                    // Synchronous rendering once the effect has loaded makes each processImage
                    // call render against the current effect state.
                    effectWrapper?.getEffectPlayer()
                        ?.setRenderConsistencyMode(ConsistencyMode.SYNCHRONOUS_WHEN_EFFECT_LOADED)
                    // compareVisible mirrors applyEnabled from here on; before initialisation the
                    // two are not linked.
                    applyEnabled.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            compareVisible.set(applyEnabled.get())
                        }
                    })
                    // Makeup is the default effect, so controls other than MAKEUP find it already
                    // loaded.
                    effect = effectWrapper?.loadEffect("effects/Makeup")
                    // makeupVisible turns on once, when the first present profile is emitted.
                    ProfileManager
                        .observeProfile()
                        .filter { profile -> profile.isPresent }
                        .take(1)
                        .subscribe { makeupVisible.set(true) }
                    // Set last, so surface callbacks waiting on it see the wrapper and the effect
                    // already in place.
                    playerReady.set(true)
                } else {
                    super.closeScreen()
                }
            }
    }

    // Effects count as applied only while an effect is loaded and some slider or lips color is set
    private fun checkHasEffects(): Boolean {
        return (effectDataList.firstOrNull { it.progress > 0f } != null || lipsColor != ImprovePhotoControlAdapterItem.LIPS_0) && effect != null
    }

    /**
     * Sets makeup as inactive. If Beauty_1 was loaded through MAKEUP, it is unloaded; otherwise
     * five modules of the current effect are cleared by JS. The stored effectDataList progress
     * values are not touched here.
     */
    private fun clearAllEffects() {
        makeupActive.set(false)
        makeupActive.notifyChange()
        if (makeupBlocked.get()) {
            effectWrapper?.unloadEffect(effect)
            effect = null
        } else {
            effect?.evalJs("Lips.clear()", null)
            effect?.evalJs("FaceMorph.clear()", null)
            effect?.evalJs("Eyes.clear()", null)
            effect?.evalJs("Teeth.clear()", null)
            effect?.evalJs("Skin.clear()", null)
        }
    }

    private fun clearEffect(effectType: String) {
        // Builds "<module>.clear()"; nothing happens when no effect is loaded.
        effect?.evalJs("$effectType.clear()", null)
    }

    private fun trackAnalyticsItem(item: ImprovePhotoControlItem) {
        // A repeat call for the same analyticsName returns early, so the tool is logged only on
        // first use.
        if (analyticsItems.containsKey(item.analyticsName)) return
        analyticsItems[item.analyticsName] = item
        AnalyticsManager.logImproveToolUsed(item.analyticsName)
    }

    fun resetEffects() {
        // Does nothing unless some effect counts as applied. After confirmation it zeroes every
        // slider, the stored progress and the lip color, then clears the effects. The entries
        // themselves stay in the list.
        if (applyEnabled.get()) {
            ToastHelper
                .showResetConfirmation(object : ConfirmListener {
                    override fun onConfirm() {
                        lipsColor = ImprovePhotoControlAdapterItem.LIPS_0
                        applyEnabled.set(false)
                        lipsColorVisible.set(false)
                        makeupProgress.set(0)
                        makeupProgress.notifyChange()
                        effectDataList.forEach { it.progress = 0f }
                        autoProgress.set(0)
                        autoProgress.notifyChange()
                        clearAllEffects()
                    }
                })
        }
    }

    /**
     * The listener callbacks below are intentionally empty; only onPhotoProcessed does work.
     */
    override fun onFrameRendered(data: Data) {}
    override fun onCameraClosed() {}
    override fun onVideoRecorded(videoInfo: RecordedVideoInfo) {}
    override fun onError(error: Throwable) {}
    override fun onFrameCaptured(bitmap: Bitmap) {}
    override fun onScreenshotReady(bitmap: Bitmap) {}
    override fun onHighQualityPhotoReady(bitmap: Bitmap) {}
    override fun onCameraOpened() {}

    override fun onBackPressed(): Boolean {
        // Tears the player down only when the effect player has reported effect info; either way
        // the result tells the caller how to proceed.
        if (effectApplied.get()) {
            effectWrapper?.stopPlayback()
            effectWrapper?.unloadEffect(effect)
            effectWrapper?.releaseSurface()
            effectWrapper?.release()
            return false
        }
        return true
    }

    override fun closeScreen() {
        // Closes the screen only when effectApplied is set; otherwise this call does nothing.
        if (effectApplied.get()) {
            effectWrapper?.stopPlayback()
            effectWrapper?.unloadEffect(effect)
            effectWrapper?.releaseSurface()
            effectWrapper?.release()
            super.closeScreen()
        }
    }

    /**
     * A snapshot of the slider entries, the lip color and the lips slider value, passed to the
     * result callback and restored in setPreviewBitmap. commands holds the list it is given, not a
     * copy.
     */
    class AppliedEffectData(commands: java.util.ArrayList<EffectData>,
                            val lipsColorSelected: ImprovePhotoControlAdapterItem,
                            val lipsProgress: Int) :
        Parcelable {

        val commands: List<EffectData> = commands

        class AppliedEffectDataCreator : Parcelable.Creator<AppliedEffectData> {
            override fun createFromParcel(parcel: Parcel): AppliedEffectData {
                // Reads fields in the same order writeToParcel writes them: the count, each
                // EffectData, the enum name, then lipsProgress.
                val size = parcel.readInt()
                val list =
                    java.util.ArrayList<EffectData>(size).apply {
                        repeat(size) {
                            add(EffectData.CREATOR.createFromParcel(parcel))
                        }
                    }
                return AppliedEffectData(
                    list,
                    ImprovePhotoControlAdapterItem.valueOf(
                        parcel.readString()!!
                    ),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<AppliedEffectData?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AppliedEffectData> = AppliedEffectDataCreator()
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeInt(commands.size)
                commands.forEach { it.writeToParcel(this, flags) }
                writeString(lipsColorSelected.name)
                writeInt(lipsProgress)
            }
        }

        /**
         * Two snapshots are equal when their entry lists, lip color and lips slider value all
         * match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AppliedEffectData) return false

            if (commands != other.commands) return false
            if (lipsColorSelected != other.lipsColorSelected) return false
            return lipsProgress == other.lipsProgress
        }

        override fun hashCode(): Int {
            var result = commands.hashCode()
            result = 31 * result + lipsColorSelected.hashCode()
            result = 31 * result + lipsProgress.hashCode()
            return result
        }

        override fun toString(): String {
            return "AppliedEffectData(commands=$commands, lipsColorSelected=$lipsColorSelected, lipsProgress=$lipsProgress)"
        }
    }

    /**
     * One control's command list and its strength as a fraction from 0 to 1. Each command is
     * formatted with progress times the command's coef.
     */
    class EffectData(val commands: List<BanubaCommandData>,
                     var progress: Float) : Parcelable {

        class EffectDataCreator : Parcelable.Creator<EffectData> {
            override fun createFromParcel(parcel: Parcel): EffectData {
                // Reads the command count, then that many BanubaCommandData, then the float
                // written last by writeToParcel.
                val size = parcel.readInt()
                val list =
                    java.util.ArrayList<BanubaCommandData>(size).apply {
                        repeat(size) {
                            add(
                                BanubaCommandData.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }
                    }
                return EffectData(list, parcel.readFloat())
            }

            override fun newArray(size: Int): Array<EffectData?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EffectData> = EffectDataCreator()
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeInt(commands.size)
                commands.forEach { it.writeToParcel(this, flags) }
                writeFloat(progress)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EffectData) return false

            if (commands != other.commands) return false
            // Float.compareTo counts NaN as equal to itself, which keeps equals consistent with
            // progress.hashCode.
            return progress.compareTo(other.progress) == 0
        }

        override fun hashCode(): Int {
            var result = commands.hashCode()
            result = 31 * result + progress.hashCode()
            return result
        }

        override fun toString(): String {
            return "EffectData(commands=$commands, progress=$progress)"
        }
    }

    /**
     * Replays every command of every entry into the effect, then renders previewBitmap. Unless
     * fromRestore is true, nothing is evaluated while the selected control has no commands.
     */
    private fun applyEffectsToPlayer(fromRestore: Boolean) {
        val params = ProcessImageParams(false, null, null)
        effectDataList.forEach { effectData ->
            effectData.commands.forEach { commandData ->
                val command = commandData.command
                if (fromRestore || selectedControl.get()?.commands?.isNotEmpty() == true) {
                    // Lips commands use the chosen color, not the entry's progress, and are
                    // skipped entirely when LIPS_0 is selected.
                    if (command.contains("Lips.color")) {
                        if (lipsColor != ImprovePhotoControlAdapterItem.LIPS_0) {
                            // A lips slider value of 30 gives an alpha of 70, which is sent as
                            // 0.7.
                            val alpha = 100f - progress.get()
                            val opaque = ContextCompat.getColor(getApp(), lipsColor.color)
                            // Color channels and opacity are passed as "r g b a" in the 0..1 range
                            val red = 1f / (255f / (opaque shr 16 and 255))
                            // For example, the color 0xCC3366 gives red 204/255 = 0.8, green 0.2
                            // and blue 0.4. A channel of 0 gives 1/Infinity, which is 0.
                            val green = 1f / (255f / (opaque shr 8 and 255))
                            val blue = 1f / (255f / (opaque and 255))
                            val colorsEncoded = StringBuilder("").apply {
                                append(red)
                                append(" ")
                                append(green)
                                append(" ")
                                append(blue)
                                append(" ")
                                append(alpha / 100f)
                            }
                            // Always formats the first LIPS command with the encoded "r g b a"
                            // string.
                            effect?.evalJs(String.format(ImprovePhotoControlItem.LIPS.commands[0].command, colorsEncoded.toString()), null)
                            if (alpha != 0f) {
                                trackAnalyticsItem(ImprovePhotoControlItem.LIPS)
                            }
                        }
                    } else {
                        // For example, a progress of 0.45 with a coef of 2 formats 0.9 into the
                        // command.
                        effect?.evalJs(
                            String.format(
                                command,
                                effectData.progress * commandData.coef
                            ), null
                        )
                        // A tool counts as used only once its progress is above zero.
                        if (effectData.progress != 0f) {
                            ImprovePhotoControlItem.findControl(effectData.commands)
                                ?.let { trackAnalyticsItem(it) }
                        }
                    }
                }
            }
        }

        if (!effectInfoListenerAdded) {
            // Added once, as soon as a player exists. Any effect info report marks effectApplied,
            // which onBackPressed and closeScreen check.
            effectWrapper?.getEffectPlayer()?.let { player ->
                player.addEffectInfoListener { effectApplied.set(true) }
                effectInfoListenerAdded = true
            }
        }
        // Renders the preview at 0 degrees rotation with the params built above.
        previewBitmap?.let { effectWrapper?.processImage(FullImageData(it, FullImageData.Orientation(CameraOrientation.DEG_0)), params) }
    }

    fun setupTextureView(
        textureView: TextureView,
        effectPath: String?,
        effectUri: Uri?,
        appliedEffectData: AppliedEffectData?
    ) {
        // The listener is replaced on each call. Surface setup waits for playerReady, so an early
        // surface is not attached to a missing wrapper.
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                if (playerReady.get()) {
                    applyEffectToSurface(surface, effectPath, effectUri, appliedEffectData, width, height)
                } else {
                    playerReady.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            // The callback removes itself on its first property change, so the
                            // setup runs only once.
                            playerReady.removeOnPropertyChangedCallback(this)
                            applyEffectToSurface(surface, effectPath, effectUri, appliedEffectData, width, height)
                        }
                    })
                }
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                effectWrapper?.onSurfaceChanged(width, height)
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                // Pauses playback before the wrapper is told the surface is gone.
                effectWrapper?.let { wrapper ->
                    wrapper.getEffectPlayer()?.playbackPause()
                    wrapper.onSurfaceDestroyed()
                }
                // Returning true lets TextureView release the SurfaceTexture itself.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
    }

    private fun applyEffectToSurface(surface: SurfaceTexture, effectPath: String?, effectUri: Uri?, appliedEffectData: AppliedEffectData?, width: Int, height: Int) {
        // Without a wrapper no surface is attached and no bitmap is loaded.
        val wrapper = effectWrapper ?: return
        // The surface is attached and playback started before the size and callback are set, and
        // before any bitmap is loaded.
        wrapper.attachSurface(Surface(surface))
        wrapper.startPlayback()
        wrapper.onSurfaceChanged(width, height)
        wrapper.setCallback(this@ImprovePhotoVM)
        if (!effectPath.isNullOrEmpty())
            // A non-empty path takes priority over the Uri. With neither, no preview is loaded.
            BitmapLoader.loadBitmap(
                effectPath,
                getApp(),
                false,
                0
            ) { bitmap ->
                setPreviewBitmap(
                    bitmap,
                    appliedEffectData
                )
            }
        else if (effectUri != null)
            BitmapLoader.loadBitmap(
                effectUri,
                getApp()
            ) { bitmap ->
                setPreviewBitmap(
                    bitmap,
                    appliedEffectData
                )
            }
    }

    private fun setPreviewBitmap(bitmap: Bitmap?, appliedData: AppliedEffectData?) {
        // autoProgress.run makes each set call below act on autoProgress.
        previewBitmap = bitmap
        autoProgress.run {
            // A fresh open adds AUTO at 0.3, shown as 30, once only. A restore instead replaces
            // the list with the saved entries.
            if (appliedData == null && effectDataList.none { it.commands == ImprovePhotoControlItem.AUTO.commands }) {
                effectDataList.add(
                    EffectData(
                        ImprovePhotoControlItem.AUTO.commands,
                        0.3f
                    )
                )
                trackAnalyticsItem(ImprovePhotoControlItem.AUTO)
                set(30)
            } else if (appliedData != null) {
                effectDataList = appliedData.commands.toArrayList()
                val autoEffectProgress =
                    appliedData.commands.firstOrNull { it.commands == ImprovePhotoControlItem.AUTO.commands }?.progress
                if (autoEffectProgress != null) {
                    set((autoEffectProgress * 100).roundToInt())
                }
                lipsColor = appliedData.lipsColorSelected
                progress.set(appliedData.lipsProgress)
                // makeupProgress carries the saved color's ordinal, so the color picker reflects
                // the restore.
                makeupProgress.set(appliedData.lipsColorSelected.ordinal)
            }
            applyEnabled.set(checkHasEffects())
            // fromRestore set to true applies every entry even if the selected control has no
            // commands.
            applyEffectsToPlayer(true)
        }
    }

    fun setResultCallback(callback: (Bitmap, AppliedEffectData) -> Unit) {
        onResult = callback
    }

    override fun onPhotoProcessed(bitmap: Bitmap) {
        // The snapshot holds the live effectDataList, lipsColor and lips slider value.
        val appliedData = AppliedEffectData(effectDataList, lipsColor, progress.get())
        val trackedItems = java.util.ArrayList<String>()
        effectDataList.forEach { effectData ->
            if (effectData.commands.isNotEmpty()) {
                var item = ImprovePhotoControlItem.findControl(effectData.commands)
                // Non-lips entries at zero progress are not reported; LIPS is reported whenever
                // its entry exists.
                if (item != ImprovePhotoControlItem.LIPS && effectData.progress == 0f) {
                    item = null
                }
                if (item != null && item.analyticsName !in trackedItems)
                    trackedItems.add(item.analyticsName)
            } else if (makeupActive.get() && ImprovePhotoControlItem.MAKEUP.analyticsName !in trackedItems)
                trackedItems.add(ImprovePhotoControlItem.MAKEUP.analyticsName)
        }
        AnalyticsManager.logImprovedPhotoSaved(trackedItems)
        onResult?.invoke(bitmap, appliedData)
        // The player is torn down here, then the base closeScreen is called directly so the
        // screen always closes.
        effectWrapper?.stopPlayback()
        effectWrapper?.unloadEffect(effect)
        effectWrapper?.releaseSurface()
        effectWrapper?.release()
        super.closeScreen()
    }
}
