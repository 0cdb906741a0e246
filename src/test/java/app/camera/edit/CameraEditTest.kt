/*
 * Runs the camera edit and pick flows under Robolectric against a real activity, with one
 * FileHelper serving every file lookup. The callback lambda appends each success and error value
 * to got, so each test asserts on the order of outcomes. Suspending handler calls go through run.
 * CallbackAdapter is checked in each of its four modes, including its effect on a StoreImpl.
 */
package app.camera.edit

import android.app.Activity
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap

import helper.FileHelper

import image.ImageHelper

import io.ionic.libs.ioncameralib.view.IONCAMRImageEditorActivity
import io.ionic.libs.ioncameralib.view.IONCAMRLoadingActivity

import java.io.Closeable
import java.io.File
import java.util.AbstractMap.SimpleEntry

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

import media.MediaHelper

import model.CameraError
import model.MediaResult

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver

import result.ResultLauncher

import store.FinalState
import store.StoreImpl

import ui.HostActivity

@RunWith(RobolectricTestRunner::class)
class CameraEditTest {

    private val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    private val files = FileHelper()
    private val got = mutableListOf<Any?>()
    /**
     * Serves as the success and error callback alike.
     */
    private val callback = { value: Any? -> got.add(value); Unit }
    private val handler = EditResultHandler(ImageHelper(), files, files, MediaHelper())

    @Before
    fun mimeTypes() {
        // As a device maps them.
        shadowOf(MimeTypeMap.getSingleton()).run {
            addExtensionMimeTypeMapping("jpg", "image/jpeg")
            addExtensionMimeTypeMapping("mp4", "video/mp4")
        }
    }

    /**
     * Writes three zero bytes, which is why a picked image reports size 3.
     */
    private fun file(dir: File?, name: String) = File(dir, name).apply { writeBytes(ByteArray(3)) }

    /**
     * No dispatcher is involved, so the block runs on the test thread until it first suspends. The
     * continuation rethrows any failure, so an exception fails the test.
     */
    private fun run(block: suspend () -> Unit) =
        block.startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })

    @Test
    fun openFile() {
        val opener = FileOpener().apply { fileResolver = files }
        val local = file(activity.filesDir, "a.jpg")
        // A name with no extension, so no mime type can be found for it.
        file(activity.filesDir, "notes")
        var opened = 0
        val open = { path: String -> opener.openFile(activity, path, { opened++ }, callback) }
        fun openedPath(): String? {
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("image/jpeg", intent.type)
            assertEquals("${activity.packageName}.camera.provider", intent.data!!.authority)
            val flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
            assertEquals(flags, intent.flags)
            return intent.data!!.path
        }
        open(local.path)
        assertEquals(local.absolutePath, openedPath())
        // A missing path falls back to a file of the same name, here the one in filesDir. The
        // opened uri's path is expected to be that file's absolute path.
        open("/gone/a.jpg")
        assertEquals(local.absolutePath, openedPath())
        val external = file(activity.getExternalFilesDir(null), "a.jpg")
        // With a.jpg in both directories, the external files directory wins.
        open("/gone/a.jpg")
        assertEquals(external.absolutePath, openedPath())
        assertEquals(3, opened)
        // No file named b.jpg exists anywhere, so this gives FILE_DOES_NOT_EXIST_ERROR. The
        // extensionless notes file gives MEDIA_PATH_ERROR, and neither call starts an activity.
        open("/gone/b.jpg")
        open(File(activity.filesDir, "notes").path)
        assertEquals(
            listOf(CameraError.FILE_DOES_NOT_EXIST_ERROR, CameraError.MEDIA_PATH_ERROR), got)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun launchEditor() {
        val launcher = EditorLauncher("app", ImageHelper(), files, files, MediaHelper())
        val uri = Uri.parse("content://pics/1")
        launcher.launchEditor(activity, uri, ResultLauncher(activity, 7))
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(7, started.requestCode)
        val intent = started.intent
        assertEquals(IONCAMRImageEditorActivity::class.java.name, intent.component!!.className)
        assertEquals(uri.toString(), intent.getStringExtra("IMAGE_EDITOR_IN_URI_EXTRAS"))
        // The output path is chosen and its file created inside filesDir before the editor starts.
        assertEquals(launcher.editedPath, intent.getStringExtra("IMAGE_EDITOR_OUT_URI_EXTRAS"))
        val edited = File(launcher.editedPath!!)
        assertTrue(edited.exists())
        assertEquals(activity.filesDir, edited.parentFile)
    }

    @Test
    fun handleEditResult() {
        val edited = file(activity.filesDir, "e.jpg")
        fun edit(code: Int, path: String?) = run {
            val data = path?.let { Intent().putExtra("IMAGE_EDITOR_OUT_URI_EXTRAS", it) }
            handler.handleEditResult(activity, code, data, false, callback, callback)
        }
        // Only RESULT_OK with the path of an existing file succeeds. A cancel gives
        // EDIT_CANCELLED_ERROR, while missing data, a missing file or any other result code gives
        // EDIT_IMAGE_ERROR.
        edit(Activity.RESULT_CANCELED, null)
        edit(Activity.RESULT_OK, null)
        edit(Activity.RESULT_OK, "/gone/e.jpg")
        edit(Activity.RESULT_FIRST_USER, edited.path)
        assertEquals(
            listOf(CameraError.EDIT_CANCELLED_ERROR, CameraError.EDIT_IMAGE_ERROR,
                CameraError.EDIT_IMAGE_ERROR, CameraError.EDIT_IMAGE_ERROR),
            got
        )
        got.clear()
        edit(Activity.RESULT_OK, edited.path)
        // Success delivers a list holding one MediaResult; because metadata was not asked for,
        // size and mimeType stay null.
        val result = (got.single() as List<*>).single() as MediaResult
        assertEquals(0, result.type)
        assertEquals(Uri.fromFile(edited), result.uri)
        assertNull(result.size)
        assertNull(result.mimeType)
    }

    @Test
    fun handleChooseResult() {
        val image = file(activity.filesDir, "p.jpg")
        val video = file(activity.filesDir, "v.mp4")
        // Any query on the media authority answers with the video file's path in the _data column.
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(
                u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?
) = MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf(video.path)) }
            override fun getType(u: Uri) = null
            override fun insert(u: Uri, v: ContentValues?) = null
            override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
            override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        fun choose(data: Intent?) = run {
            handler.handleChooseResult(activity, Activity.RESULT_OK, data, true, callback, callback)
        }
        fun picked(vararg uris: Uri) = Intent().apply {
            clipData = ClipData.newRawUri("", uris[0])
            uris.drop(1).forEach { clipData!!.addItem(ClipData.Item(it)) }
        }
        val broadcasts = shadowOf(activity.application).broadcastIntents
        // Null data counts as a cancelled pick, even with RESULT_OK.
        choose(null)
        assertEquals(listOf(CameraError.CHOOSE_MULTIMEDIA_CANCELLED_ERROR), got)
        got.clear()
        // The second uri has no path: no provider answers for it.
        val none = Uri.parse("content://none/1")
        choose(picked(Uri.fromFile(image), none, Uri.parse("content://media/v")))
        val loading = shadowOf(activity).nextStartedActivity
        assertEquals(IONCAMRLoadingActivity::class.java.name, loading.component!!.className)
        // The unresolved uri is dropped, the content uri resolves to the video file, and the order
        // is kept. The loading activity is started, and one LoadingActivity_Dismiss broadcast is
        // sent.
        val results = (got.single() as List<*>).map { it as MediaResult }
        assertEquals(listOf(0, 1), results.map { it.type })
        assertEquals(listOf(Uri.fromFile(image), Uri.fromFile(video)), results.map { it.uri })
        assertEquals(listOf("image/jpeg", "video/mp4"), results.map { it.mimeType })
        assertEquals(3L, results[0].size)
        assertEquals(listOf("LoadingActivity_Dismiss"), broadcasts.map { it.action })
        got.clear()
        // A file uri whose file is missing fails the whole pick rather than being dropped, and a
        // second broadcast still goes out.
        choose(picked(Uri.fromFile(image), Uri.parse("file:///gone/z.jpg")))
        assertEquals(listOf(CameraError.GENERIC_CHOOSE_MULTIMEDIA_ERROR), got)
        assertEquals(2, broadcasts.size)
    }

    @Test
    fun callbackAdapter() {
        // Modes 0 and 1 each pass their argument straight to the callback.
        CallbackAdapter(callback, 0).invoke("text")
        CallbackAdapter(callback, 1).invoke(CameraError.MEDIA_PATH_ERROR)
        assertEquals(listOf("text", CameraError.MEDIA_PATH_ERROR), got)
        val view = View(activity).apply { transitionName = "hero" }
        // Mode 2 answers whether the entry's view has a transition name that is in the list.
        assertEquals(true, CallbackAdapter(listOf("hero"), 2).invoke(SimpleEntry("k", view)))
        assertEquals(false, CallbackAdapter(listOf("other"), 2).invoke(SimpleEntry("k", view)))

        var opens = 0
        var closes = 0
        val store = StoreImpl { opens++; Closeable { closes++ } }
        val adapter = CallbackAdapter(store, 3)
        val first = IllegalStateException()
        // Mode 3 records the error as the store's FinalState without opening the lazy connection.
        adapter.invoke(first)
        assertSame(first, (store.cache.state as FinalState).error)
        assertEquals(0, opens)
        // Opens the connection, so the later calls have something to close.
        store.connection.value
        adapter.invoke(RuntimeException())
        adapter.invoke(null)
        assertSame(first, (store.cache.state as FinalState).error)
        // The two later calls together closed the open connection twice, while the FinalState
        // already kept refused their values, null included.
        assertEquals(2, closes)
        assertEquals(1, opens)
    }
}
