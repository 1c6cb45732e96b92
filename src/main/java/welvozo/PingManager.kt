/*
 * Collects app-wide helpers in one companion object: latency probing of server nodes, device and
 * locale lookups, a content-provider-backed integer, AES string encryption, unit conversion, image
 * loading and elapsed-time formatting. The ping path runs pingAll, which resets a shared counter
 * and starts one thread per node via pingInThread; each thread's pingNode writes the node's ping
 * and increments the counter under a lock. The thread whose increment makes the counter equal the
 * node count fires the callback once. The other helpers are independent and mostly read through
 * FocusApp.getAppContext().
 */
package welvozo

import ads.refresh.AppState
import callback.PingCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.format.DateUtils
import android.util.Base64
import android.widget.ImageView

import com.evrimex.attention.R
import com.evrimex.attention.jichu.config.FocusApp
import com.evrimex.attention.jichu.gson.NodeInfo

import java.io.BufferedReader
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.math.roundToInt

class PingManager {

    companion object {

        /**
         * Shared by all ping threads; pingAll zeroes it before a batch, and pingNode compares it
         * with the batch size to detect the last finish.
         */
        private var pingCount = 0
        fun getPingCount(): Int {
            return pingCount
        }
        fun setPingCount(pingCount: Int) {
            this.pingCount = pingCount
        }

        fun pingAll(node: List<NodeInfo>?, callback: PingCallback?) {
            // With nothing to ping, the callback still fires, here on the caller's thread;
            // otherwise it fires on whichever worker thread finishes last.
            if (node.isNullOrEmpty()) {
                callback?.onFinished()
                return
            }
            setPingCount(0)
            val nodeCount = node.size
            for (n in node) {
                pingInThread(n, nodeCount, callback)
            }
        }

        fun pingInThread(node: NodeInfo, nodeCount: Int, callback: PingCallback?) {
            Thread {
                pingNode(node, nodeCount, callback)
            }.start()
        }

        /**
         * Every path, including exceptions, reaches the finally block, so each node always gets a
         * ping value and always counts toward completion; 10000 stands in when no average could be
         * read.
         */
        private fun pingNode(node: NodeInfo, nodeCount: Int, callback: PingCallback?) {
            val resultPing = 10000
            var reader: BufferedReader? = null
            var process: Process? = null
            var averageRtt = -1
            try {
                val cmd = "ping -c 1 -w 2 ${node.nodeIp}"
                //执行命令行
                process = Runtime.getRuntime().exec(cmd)

                reader = BufferedReader(InputStreamReader(process.inputStream))
                val stringBuffer = StringBuffer()
                var temp: String?
                while (reader.readLine().also { temp = it } != null) stringBuffer.append(temp).append("\n")
                val strfping: String = stringBuffer.toString()
                // The summary looks like "rtt min/avg/max/mdev = 10.2/12.6/15.0/1.1 ms"; skipping
                // the 16-character label plus " = " (19 characters) starts the text at the min
                // value, so after splitting on "/" index 1 is the average, here 12.6 rounded to
                // 13.
                if (strfping.contains("min/avg/max/mdev")) {
                    val stringAll =
                        strfping.substring(strfping.indexOf("min/avg/max/mdev") + 19)
                    val results = stringAll.split("/")
                    // A missing or malformed field throws here, the catch swallows it, and
                    // averageRtt stays -1.
                    averageRtt = results[1].toFloat().roundToInt()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                reader?.close()
                process?.destroy()

                node.ping =
                    if (averageRtt >= 0) averageRtt else resultPing

                // Pings run on separate threads, so the counter update must be atomic
                val finished = synchronized(this) {
                    // The increment and the comparison share one lock so only one thread can see
                    // the final count and fire the callback.
                    setPingCount(getPingCount() + 1)
                    nodeCount == getPingCount()
                }
                if (finished) {
                    callback?.onFinished()
                }
            }
        }

        fun getIconResId(context: Context, node: NodeInfo?): Int {
            return if (node != null) {
                // getIdentifier yields 0 when no mipmap matches the name, so callers can receive 0
                // rather than the launcher fallback.
                getMipmapId(context, node.likelyNameEn)
            } else {
                R.mipmap.ic_launcher_round
            }
        }

        fun getAppellationEn(node: NodeInfo?): String? {
            // Returns an empty string when the name map is absent, but null when the map exists
            // without an "en" key.
            return if (node?.appellationNames !== null) {
                node.appellationNames!!["en"]
            } else {
                ""
            }
        }

        fun getDeviceId(): String {
            // The id stays the same only while the Android ID, serial and system build time stay
            // unchanged; Build.TIME changes with a new system image.
            return Md5Helper.md5(getAndroidId() + Build.SERIAL + Build.TIME)
        }

        fun getCountryCode(): String {
            val telephonyManager =
                FocusApp.getAppContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            var simCountry = telephonyManager.simCountryIso
            // The SIM country is preferred; without a SIM value the first configured locale's
            // country is used, which can itself be empty.
            if (!simCountry.isNullOrEmpty()) {
                simCountry = simCountry.lowercase(Locale.ROOT)
            } else {
                val country = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FocusApp.getAppContext().resources.configuration.locales[0].country
                } else {
                    FocusApp.getAppContext().resources.configuration.locale.country
                }
                simCountry = country
            }
            return simCountry.lowercase(Locale.ROOT)
        }

        fun getAndroidId(): String {
            return Settings.Secure.getString(
                FocusApp.getAppContext().contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }

        fun getMipmapId(context: Context, name: String): Int {
            // Hyphens are dropped to form a resource name, so "us-west" looks up "uswest".
            var variableName = name.replace("-", "")
            // "do" is a Java keyword and cannot be a resource name. The check runs before
            // lowercasing, so only the exact lowercase "do" is remapped.
            if (variableName == "do") {
                variableName = "dooo"
            }
            val resourceId: Int = context.resources.getIdentifier(
                variableName.lowercase(Locale.ROOT), "mipmap", context.packageName
            )
            return resourceId
        }


        fun getAccountKey(): String {
            return KeyProvider.mlSymEe()
        }

        /**
         * The three log helpers have empty bodies, so calls to them do nothing.
         */
        fun logDebug(log: String) {
        }

        fun logInfo(log: String) {
        }

        fun logWarn(log: String) {
        }

        // Reads the stored "localAssignee" value from the app's content provider
        @SuppressLint("Range")
        fun getLocalAssignee(context: Context): Int {
            val fu = "content://com.evrimex.attention.zaluan.sdf.FocusProvider/focusProvider"
            val uri = Uri.parse(fu)
            val c: Cursor? = context.contentResolver.query(
                uri,
                null,
                null,
                null,
                null
            )
            // Defaults to 0 when the query returns no cursor or no row is keyed "localAssignee";
            // if several rows match, the last one read wins.
            var ass = 0
            if (c != null) {
                while (c.moveToNext()) {
                    val x1 = c.getString(c.getColumnIndex("x1"))
                    if (x1 == "localAssignee") {
                        ass = c.getInt(c.getColumnIndex("x2"))
                    }
                }
                c.close()
            }
            return ass
        }

        // Replaces the stored "localAssignee" value in the app's content provider
        fun saveLocalAssignee(localAssignee: Int) {
            val authority = "content://com.evrimex.attention.zaluan.sdf.FocusProvider/focusProvider"
            val uri = Uri.parse(authority)
            // Deleting with no selection asks the provider to clear its rows before the insert, so
            // a later getLocalAssignee scan sees one value instead of stale ones.
            FocusApp.getAppContext().contentResolver.delete(uri, null, null)
            val con = ContentValues()
            con.put("x1", "localAssignee")
            con.put("x2", localAssignee)
            FocusApp.getAppContext().contentResolver.insert(uri, con)
        }

        fun getLanguage(): String {
            val language = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FocusApp.getAppContext().resources.configuration.locales[0].language
            } else {
                FocusApp.getAppContext().resources.configuration.locale.language
            }
            return  language
        }

        fun encryptAes(key: String, text: String): String {
            return try {
                // The same UTF-8 key bytes serve as both AES key and CBC IV; since the IV must be
                // 16 bytes, only a 16-byte key initialises, and any other length throws and yields
                // "".
                val enCodeFormat = key.toByteArray(Charsets.UTF_8)
                val secretKeySpec = SecretKeySpec(enCodeFormat, "AES")
                val cipher: Cipher =
                    Cipher.getInstance("AES/CBC/PKCS5Padding")
                val iv = key.toByteArray(Charsets.UTF_8)
                cipher.init(
                    Cipher.ENCRYPT_MODE,
                    secretKeySpec,
                    IvParameterSpec(iv)
                )
                val encryptedBytes: ByteArray = cipher.doFinal(text.toByteArray())
                // Base64.DEFAULT output includes line breaks, and decryptAes decodes with the same
                // flag.
                Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Returns "" on any failure, so a wrong key or corrupt input looks the same as an empty
         * plaintext.
         */
        fun decryptAes(key: String, text: String): String {
            return try {
                val enCodeFormat = key.toByteArray(Charsets.UTF_8)
                val secretKey = SecretKeySpec(enCodeFormat, "AES")
                val iv = key.toByteArray(Charsets.UTF_8)
                val cipher: Cipher =
                    Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    secretKey,
                    IvParameterSpec(iv)
                )
                val original: ByteArray = cipher.doFinal(Base64.decode(text.toByteArray(), Base64.DEFAULT))
                String(original)
            } catch (e: Exception) {
                ""
            }
        }


        // 获取应用程序（包名）的版本信息
        fun getVersionName(): String {
            val packageManager: PackageManager = FocusApp.getAppContext().packageManager
            val packageInfo = packageManager.getPackageInfo(
                FocusApp.getAppContext().packageName, 0
            )
            // A package without a version name yields "" rather than null.
            return packageInfo.versionName ?: ""
        }


        fun dip2px(dp: Int): Int {
            // Adding 0.5 rounds to the nearest pixel: 3 dp at density 2.75 gives 8.25 + 0.5 =
            // 8.75, truncated to 8.
            return (dp * FocusApp.getAppContext().resources.displayMetrics.density + 0.5f).toInt()
        }

        /**
         * Same formula as dip2px; both return identical values.
         */
        fun dpToPx(dp: Int): Int {
            return (dp * FocusApp.getAppContext().resources.displayMetrics.density + 0.5f).toInt()
        }

        fun loadImage(context: Context, url: Any, view: ImageView, mRadius: Int) {
            // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image
            // that fills the view; the radius is given in dp and converted to pixels.
            Glide.with(context).load(url).apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(dpToPx(mRadius))
                )
            ).into(view)
        }

        fun getElapsedTime(): String {
            val curTime = System.currentTimeMillis()
            val startTime = AppState.instance.timestamp
            val diffms = curTime - startTime
            // Whole hours are counted apart, so they go on past a day.
            val simpleDateFormat = SimpleDateFormat("mm:ss") // 格式化时间

            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")

            // The hours come from integer division and the UTC formatter supplies only minutes and
            // seconds, so 90,061,000 ms becomes "25:01:01".
            return String.format(Locale.ROOT, "%02d:", diffms / DateUtils.HOUR_IN_MILLIS) + simpleDateFormat.format(Date(diffms))
        }

        fun isMainProcess(context: Context): Boolean {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningProcesses = am.runningAppProcesses

            // 获取当前进程ID
            val myPid = android.os.Process.myPid()
            // 通过遍历正在运行的进程列表来检查是否是主进程
            if (runningProcesses == null || runningProcesses.isEmpty()) {
                return false
            }
            for (processInfo in runningProcesses) {
                // Both the pid and a process name equal to the package name must match, so
                // secondary processes with suffixed names return false.
                if (processInfo.pid == myPid && processInfo.processName == context.packageName) {
                    // processInfo.processName 为主进程名，如果是主进程则返回true
                    return true
                }
            }

            return false
        }


    }


}
