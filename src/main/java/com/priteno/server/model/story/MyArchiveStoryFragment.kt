/*
 * Holds one story of the user with its counters, preview and video links, moderation status and
 * boost end time. An instance is built in one of three ways: from JSON by Gson, with both dates
 * read through DateAdapter; from a StoryFragment through createArchiveStory; or from a Parcel
 * through CREATOR. isArchived() works out archive status from approvedAt alone, reading it as
 * seconds. writeToParcel and CREATOR share one fixed field order, with a 0/1 presence flag in
 * front of the nullable isViewed and status.
 */
package com.priteno.server.model.story

import android.os.Parcel
import android.os.Parcelable
import com.priteno.server.parse.DateAdapter
import com.google.gson.annotations.JsonAdapter
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Модель данной архивной истории
 */
class MyArchiveStoryFragment(
    var amountEmotion: Int,                                 // Кол-во эмоций
    val amountLike: Int,                                    // Кол-во лайков
    var amountView: Int,                                    // Кол-во просмотров
    var approvedAt: Long,                                   // Время модерации
    val smallPreviewUrl: String,                            // Ссылка на маленькое превью
    val bigPreviewUrl: String,                              // Ссылка на большое превью
    @field:JsonAdapter(DateAdapter::class)
    val createdAt: Date,                                    // Время создания
    val sourceId: String,
    var sourceType: SourceType,                             // Тип данной истории
    val recordId: String,                                   // ID данного сообщения
    val userId: String,                                     // ID пользователя, который автор сообщения
    val videoPreviewUrl: String? = "",                      // Ссылка на превью видео
    val videoFullUrl: String? = "",                         // Ссылка на полное видео
    private val isViewed: Boolean?,
    @field:JsonAdapter(DateAdapter::class)
    val boostExpiredAt: Date,                               // Время, когда закончится эффект буста
    var status: ApproveStatus? = null,
) : Parcelable {

    private var isArchived: Boolean = false                 // Архивирована ли данная история

    /**
     * Время модерации истории в миллисекундах
     */
    private fun approveTimeInMillis(): Long {
        // approvedAt is read as seconds, so 90 becomes 90000 ms, the unit that
        // System.currentTimeMillis uses.
        return approvedAt * 1000
    }

    /**
     * Создает данный класс на основе StoryFragment
     */
    companion object {
        /**
         * Copies every field one to one. A null bigPreviewUrl becomes an empty string and a null
         * boostExpiredAt becomes the current time, because both fields are non-null in this class.
         */
        fun createArchiveStory(storyFragment: StoryFragment): MyArchiveStoryFragment {
            return MyArchiveStoryFragment(
                amountEmotion = storyFragment.amountEmotion,
                amountLike = storyFragment.amountLike,
                amountView = storyFragment.amountView,
                approvedAt = storyFragment.approvedAt,
                smallPreviewUrl = storyFragment.smallPreviewUrl,
                bigPreviewUrl = storyFragment.bigPreviewUrl ?: "",
                createdAt = storyFragment.createdAt,
                sourceId = storyFragment.sourceId,
                sourceType = storyFragment.sourceType,
                recordId = storyFragment.recordId,
                userId = storyFragment.userId,
                videoPreviewUrl = storyFragment.videoPreviewUrl,
                videoFullUrl = storyFragment.videoFullUrl,
                isViewed = storyFragment.isViewed,
                boostExpiredAt = storyFragment.boostExpiredAt ?: Date(),
                status = storyFragment.status
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<MyArchiveStoryFragment> {
            override fun createFromParcel(parcel: Parcel): MyArchiveStoryFragment {
                // Reads in exactly the order writeToParcel writes. Each !! throws if a required
                // string comes back null. For isViewed, a first int of 0 means null; otherwise a
                // second int gives the value, so 1,0 reads as false. status uses the same flag and
                // is then followed by its enum name.
                return MyArchiveStoryFragment(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as Date,
                    parcel.readString()!!,
                    SourceType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    isViewed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readSerializable() as Date,
                    if (parcel.readInt() == 0) null else ApproveStatus.valueOf(parcel.readString()!!),
                )
            }

            // Gives Android an empty, null-filled array of the requested size.
            override fun newArray(size: Int): Array<MyArchiveStoryFragment?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Считаем ли мы данную историю архивной: с момента модерации прошло не менее 24 часов
     */
    fun isArchived(): Boolean {
        // Returns true only if approvedAt is set, meaning greater than zero, and at least 24 whole
        // hours have passed. TimeUnit.convert truncates, so 23 h 59 min counts as 23 and returns
        // false. An approvedAt in the future gives a negative difference and also returns false.
        return approvedAt > 0 && TimeUnit.HOURS.convert(
            System.currentTimeMillis() - approveTimeInMillis(),
            TimeUnit.MILLISECONDS
        ) >= 24
    }

    fun isViewed(): Boolean? = isViewed

    fun setArchived(isArchived: Boolean) {
        this.isArchived = isArchived
    }

    /**
     * Сериализует объект MyArchiveStoryFragment
     * Если поле, завязанное на enum то будем сериализировать тот же вариант enum'а
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order of the writes below is the contract with CREATOR.createFromParcel. Reordering
        // either side shifts every later read.
        parcel.writeInt(amountEmotion)
        parcel.writeInt(amountLike)
        parcel.writeInt(amountView)
        parcel.writeLong(approvedAt)
        parcel.writeString(smallPreviewUrl)
        parcel.writeString(bigPreviewUrl)
        // Dates go through Java serialization, which matches readSerializable casting back to
        // Date.
        parcel.writeSerializable(createdAt)
        parcel.writeString(sourceId)
        // The enum is stored by constant name and restored with valueOf, so renaming a SourceType
        // constant makes a parcel written under the old name fail to read.
        parcel.writeString(sourceType.name)
        parcel.writeString(recordId)
        parcel.writeString(userId)
        parcel.writeString(videoPreviewUrl)
        parcel.writeString(videoFullUrl)
        // Presence flag: 0 for null, otherwise 1 followed by 1 for true or 0 for false. A viewed
        // story writes 1,1 and an unviewed one writes 1,0.
        if (isViewed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isViewed == true) 1 else 0)
        }
        parcel.writeSerializable(boostExpiredAt)
        // status uses the same presence flag, followed by the constant name. The !! is needed
        // because status is a mutable property, so Kotlin cannot smart-cast it after the null
        // check.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status!!.name)
        }
    }

    override fun describeContents(): Int = 0

}
