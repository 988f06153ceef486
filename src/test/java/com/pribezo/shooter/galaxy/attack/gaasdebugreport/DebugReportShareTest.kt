/*
 * Checks that debug reports are exported into the Downloads media collection and shared through a
 * chooser. Each call's result is a string: the saved path or an empty string on success, and an
 * error message otherwise. Report files are written into the activity's files folder, and the
 * shadows of the activity and its content resolver capture the started intents, inserted rows and
 * written bytes.
 */
package com.pribezo.shooter.galaxy.attack.gaasdebugreport

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DebugReportShareTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Authority of the FileProvider the shares go through; the expected content URIs below are
     * built under it.
     */
    private val authority = "com.selbenor.android.sdk.fileprovider"

    /**
     * Writes "report <name>" into the file, so an export's bytes can be compared with what was
     * written.
     */
    private fun report(name: String) = File(activity.filesDir, name).apply { writeText("report $name") }

    /** The chooser that was started, and the intent it wraps. */
    private fun shared(): Intent {
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Unwraps the target intent from EXTRA_INTENT; the !! fails the test when the chooser
        // carries none.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    }

    @Test
    fun exportWritesToMediaStoreDownloads() {
        val out = ByteArrayOutputStream()
        val resolver = shadowOf(activity.contentResolver)
        // The shadow resolver gives the first insert into Downloads a URI ending in id 1, so
        // registering a stream there makes the export's write land in out.
        resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Downloads.EXTERNAL_CONTENT_URI, "1"), out)
        val file = report("report.json")
        // The returned path joins Download, the given subfolder and the file name.
        assertEquals("Download/Reports/report.json", DebugReportShare.exportReportFileToDownloads(activity, file.path, "Reports"))
        assertEquals("report report.json", out.toString())
        // Exactly one row is inserted, and a .json name gives it the mime type application/json.
        assertEquals("application/json", resolver.insertStatements.single().contentValues.getAsString("mime_type"))
    }

    @Test
    fun exportOfMissingFileSaysSo() {
        assertEquals("ERROR: report file does not exist: /no/such.json",
            DebugReportShare.exportReportFileToDownloads(activity, "/no/such.json", "Reports"))
    }

    // One test for both shares: FileProvider keeps each authority's roots in a static cache, and
    // Robolectric gives every test a new cache folder.
    @Test
    fun shareOneThenTwoFilesThroughChooser() {
        // The files lie outside the provider's cache-path, so they are copied to the cache and retried.
        val a = report("a.txt").path
        assertEquals("", DebugReportShare.shareReportFile(activity, a, authority, "s", "t", "c"))
        val send = shared()
        assertEquals(Intent.ACTION_SEND, send.action)
        // The single file goes out as one EXTRA_STREAM URI under the reports root of the
        // authority.
        assertEquals(Uri.parse("content://$authority/reports/a.txt"), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))

        assertEquals("", DebugReportShare.shareReportFiles(activity, arrayOf(a, report("b.txt").path), authority, "s", "t", "c"))
        val sendMultiple = shared()
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sendMultiple.action)
        // Both files travel in one EXTRA_STREAM list: a.txt, shared again, and b.txt.
        assertEquals(2, sendMultiple.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.size)
    }

    @Test
    fun shareWithUnknownAuthorityReportsIt() {
        // The failed provider lookup comes back as the exception's simple class name and message
        // instead of being thrown.
        assertEquals("IllegalArgumentException: Couldn't find meta-data for provider with authority no.such.provider",
            DebugReportShare.shareReportFile(activity, report("a.txt").path, "no.such.provider", "s", "t", "c"))
    }
}
