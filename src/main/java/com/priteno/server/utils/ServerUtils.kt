/*
 * Helpers for talking to the server: age and birthday arithmetic, the header maps for the default
 * and Denver clients, MD5-based key and secret strings, a stored device id, and root and emulator
 * checks. getUniqueId reads the id from PrefsStore and, when none is stored, derives it from a DRM
 * device id or a random UUID and saves it. Later calls and both header sets therefore share one
 * value.
 */
package com.priteno.server.utils

import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaDrm
import android.os.Build
import android.webkit.WebSettings

import com.priteno.server.headers.Headers
import com.priteno.utils.PrefsStore
import com.google.android.exoplayer2.C

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object ServerUtils {

    private const val denverPhrase = "DENVER_PHRASE_PLACEHOLDER"
    const val APP_KEY_HEADER = "App-Key"
    /**
     * The DRM schemes tried, in this order, when deriving the device id; the first one that opens
     * and returns an id wins.
     */
    private val UUID_LIST = listOf(C.WIDEVINE_UUID, C.PLAYREADY_UUID, C.CLEARKEY_UUID, C.COMMON_PSSH_UUID)

    /**
     * Counts whole years only, so a birthday one day short of 24 years ago gives 23. An invalid
     * month or day makes LocalDate.of throw.
     */
    fun calculateAgeByBirthday(year: Int, month: Int, day: Int): Int {
        val birthDateTime = LocalDate.of(year, month, day)
        val nowDateTime = LocalDate.now()
        return Period.between(birthDateTime, nowDateTime).years
    }

    /**
     * Goes back age years and then 5 more days from now. For age 30 the result is 30 years and 5
     * days ago in epoch milliseconds, and calculateAgeByBirthday still turns that into 30.
     */
    fun calculateBirthdayTimeByAge(age: Int): Long {
        val now = Calendar.getInstance()
        now.add(Calendar.YEAR, -age)
        now.add(Calendar.DAY_OF_MONTH, -5)
        return now.timeInMillis
    }

    fun createDefaultHeaders(context: Context): ConcurrentHashMap<String, String> {
        val headers = ConcurrentHashMap<String, String>()

        headers[Headers.USER_AGENT.value] = getUserAgent(context)
        headers[Headers.HTTP_ACCEPT_LANGUAGE.value] = Locale.ENGLISH.language + ";q=1"
        headers["Content-Type"] = "application/x-www-form-urlencoded"
        headers["X-Requested-With"] = "XMLHttpRequest"
        headers["App-Marker"] = "APP_MARKER_PLACEHOLDER"
        // getUniqueId may create and store the id on first use, so building these headers can
        // write to PrefsStore.
        headers[Headers.DEVICE_ID_HEADER.value] = getUniqueId()
        headers[Headers.APP_VERSION.value] = getVersionName(context)
        headers[Headers.APP_ID.value] = context.packageName

        return headers
    }

    fun createDenverHeaders(): ConcurrentHashMap<String, String> {
        val headers = ConcurrentHashMap<String, String>()

        headers[Headers.USER_AGENT.value] = "DenverClient"
        headers["Content-Type"] = "application/json"
        headers["Platform"] = "android"
        headers["App-Device"] = getUniqueId()

        return headers
    }

    /**
     * Joins the fixed phrase, the control code and the device id, then returns the 32-character
     * lowercase hex MD5 of that text.
     */
    fun createDenverSecret(controlCode: String): String {
        val secret = denverPhrase + controlCode + getUniqueId()
        return getMDFive(secret)
    }

    fun formatBirthDayStringByAge(age: Int): String {
        val birthdayTimeByAge = calculateBirthdayTimeByAge(age)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return dateFormat.format(Date(birthdayTimeByAge))
    }

    /**
     * lagTime is subtracted in milliseconds before the value becomes seconds. The result is the
     * MD5 hex of the seconds plus the package name, followed by the same seconds in hex; for
     * example, 255 seconds appends ff.
     */
    fun getAppKey(packageName: String, lagTime: Int): String {
        val now = Calendar.getInstance().timeInMillis
        val currentTimeSec = (now - lagTime) / 1000
        val hexTime = java.lang.Long.toHexString(currentTimeSec)
        val timeString = currentTimeSec.toString()
        return getMDFive(timeString + packageName).plus(hexTime)
    }

    /**
     * The key is encoded as UTF-8, and toHex turns each digest byte into two lowercase hex digits.
     */
    fun getMDFive(key: String): String = MessageDigest.getInstance("MD5").digest(key.toByteArray()).toHex()

    fun getUniqueId(): String {
        val devId = PrefsStore.deviceId
        return if (devId == "") {
            generateAndStoreUserId()
        } else {
            devId
        }
    }

    fun getUserAgent(context: Context): String {
        val version = getVersionName(context)

        return context.packageName + "/" + version + " " + getUserAgentString(context)
    }

    fun getVersionCode(context: Context): Long = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode

    fun getVersionName(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            "0.0"
        }
    }

    /**
     * Checks run left to right and stop at the first hit, so the su process only starts when the
     * tag check and the file check both find nothing.
     */
    fun isDeviceRooted() = checkRootMethod1() || checkRootMethod2() || checkRootMethod3()

    /**
     * Any one match marks the device as an emulator. Because && binds tighter than ||, brand and
     * device must both start with generic to count.
     */
    fun isEmulator(): Boolean {
        return (Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                || "google_sdk" == Build.PRODUCT)
    }

    private fun checkRootMethod1() = Build.TAGS != null && Build.TAGS.contains("test-keys")

    private fun checkRootMethod2(): Boolean {
        val paths = arrayOf("/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su")
        for (path in paths) {
            if (File(path).exists()) return true
        }
        return false
    }

    //Executes Unix command.
    private fun checkRootMethod3(): Boolean {
        // Declared outside try so that finally can destroy the process on every path.
        var process: Process? = null
        return try {
            process = Runtime.getRuntime().exec("su")
            process.outputStream.use { it.write("id\n".toByteArray()) }
            val `in` = BufferedReader(InputStreamReader(process.inputStream))
            // Any line of output from the id command counts as root. If su cannot start, the throw
            // lands in the catch and gives false.
            `in`.readLine() != null
        } catch (t: Throwable) {
            false
        } finally {
            process?.destroy()
        }
    }

    private fun generateAndStoreUserId(): String {
        var sWideVineId: String? = null
        // If constructing MediaDrm or reading the property throws, the loop moves on to the next
        // scheme; a success breaks out.
        for (id in UUID_LIST) {
            try {
                val wvDrm = MediaDrm(id)
                try {
                    // nameUUIDFromBytes hashes the raw id into a name-based UUID, so the same DRM
                    // id always gives the same device id.
                    sWideVineId = UUID.nameUUIDFromBytes(wvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)).toString()
                } finally {
                    // Releases the MediaDrm even when the property read throws.
                    wvDrm.close()
                }
                break
            } catch (e: Throwable) {
                // Continue.
            }
        }
        if (sWideVineId == null) {
            // Not found a WV id on this device.
            sWideVineId = UUID.randomUUID().toString()
        }
        PrefsStore.deviceId = sWideVineId
        return PrefsStore.deviceId
    }

    private fun getUserAgentString(context: Context) =
        try {
            // If getDefaultUserAgent throws, the http.agent system property serves as the
            // fallback, and a fixed string after that.
            WebSettings.getDefaultUserAgent(context)
        } catch (e: Exception) {
            System.getProperty("http.agent")
                ?: "Mozilla/5.0 (Linux; Android 4.2.2; ALCATEL ONE TOUCH 7041X Build/JDQ39) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/35.0.1916.141 Mobile Safari/537.36"
        }

    private fun ByteArray.toHex(): String {
        return joinToString("") {
            // %02x pads each byte to two digits, and a negative byte such as -1 formats as ff,
            // with no sign.
            String.format("%02x", it)
        }
    }
}
