/*
 * Observes export states on the request statement screen and acts on each one: it requests
 * permissions if needed, saves an exported statement into the public Downloads folder, goes back,
 * or sets every month chip to match the select-all checkbox. Saving streams the response body into
 * an output stream chosen by Android version: a MediaStore Downloads entry from Android 10 (Q) on,
 * or a file in the public Downloads directory before that. The input stream is closed in finally,
 * and the output stream is closed by use. A toast appears only when the copy finishes without an
 * exception.
 */
package app.vendor.home.ui.requeststatement.listeners

import android.content.ContentValues
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import com.google.android.material.chip.Chip
import com.telrobex.android.R
import com.telrobex.android.feature_vendor_home.ui.request_statement.RequestStatementFragment
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

private const val FILE_NAME = "Example-Report-"
private const val CSV_MIME_TYPE = "text/csv"
private const val SAVE_FILE_TAG = "saveFile"

class SaveFileObserver(
    private val fragment: RequestStatementFragment
) : Observer<SaveExportState> {

    private val monthChips = RequestStatementFragment.monthChips

    override fun onChanged(state: SaveExportState) {
        when (state) {
            is SaveExportState.ShowLoadingState -> {
                fragment.requestPermissionsIfNeeded()
            }

            is SaveExportState.SaveExportedStatement -> {
                val responseBody = state.responseBody
                // With no name from the response, the file is named from the prefix, the current
                // time in milliseconds and ".csv".
                val fileName = state.fileName
                    ?: "$FILE_NAME${System.currentTimeMillis()}.csv"

                // This is set only after the copy and its log line complete, so any caught
                // exception skips the toast below.
                var success = false

                // Copies the exported statement into the public Downloads folder.
                var inputStream: InputStream? = null
                try {
                    inputStream = responseBody.source().inputStream()

                    // The value is null when the resolver, the inserted uri or the opened stream
                    // is null; then nothing is copied, yet the save is still logged as successful
                    // and the toast is shown.
                    val outputStream = when {
                        SDK_INT >= Build.VERSION_CODES.Q -> {
                            val contentResolver = fragment.requireContext().contentResolver

                            contentResolver?.let {
                                val contentValues = ContentValues().apply {
                                    put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                                    put(
                                        MediaStore.Downloads.MIME_TYPE,
                                        CSV_MIME_TYPE
                                    )
                                    // RELATIVE_PATH places the new entry under Downloads in shared
                                    // storage.
                                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                                }

                                // insert returns null when the row cannot be created, and that
                                // leads to a null output stream.
                                val uri = contentResolver.insert(
                                    MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                                    contentValues
                                )

                                uri?.let { contentResolver.openOutputStream(it) }
                            }
                        }

                        else -> {
                            val filePath = Environment
                                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            val outputFile = File(filePath, fileName)
                            val basePath = filePath.canonicalPath
                            // Canonical paths resolve ".." and symbolic links, so a name such as
                            // "../x.csv" lands outside Downloads and is rejected. The appended
                            // separator also keeps a sibling folder whose name begins with the
                            // same text from matching.
                            if (!outputFile.canonicalPath.startsWith(basePath + File.separator)) {
                                throw IllegalArgumentException("File path is outside the downloads folder: $fileName")
                            }
                            // This creates the file, or truncates an existing file with the same
                            // name.
                            FileOutputStream(outputFile)
                        }
                    }

                    outputStream?.use { output ->
                        val buffer = ByteArray(4 * 1024) // 4kb
                        var read: Int
                        // read returns -1 at the end of the stream. Each pass writes only the
                        // count it read, for example 4096 for a full buffer and fewer on the last
                        // pass.
                        while (inputStream.read(buffer).also { read = it } != -1) {
                            output.write(buffer, 0, read)
                        }
                        output.flush()
                    }

                    Log.i(SAVE_FILE_TAG, "Save file success $fileName")
                    success = true
                } catch (e: Exception) {
                    // Any failure, including a rejected path, is only logged, and the user sees no
                    // message.
                    Log.e(SAVE_FILE_TAG, e.toString())
                } finally {
                    // This closes the stream over the response body's source whether or not the
                    // copy succeeded.
                    inputStream?.close()
                }

                if (success) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.resources.getString(R.string.toast_export_report_success),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            is SaveExportState.BackNavigationState -> {
                fragment.requireActivity().onBackPressed()
            }

            is SaveExportState.SelectAllState -> {
                // Every chip in both year layouts takes the checkbox's current state, so
                // select-all checks or clears them together.
                val isChecked = fragment.binding.checkBox.isChecked
                val currentYear = fragment.binding.currentYearLayout
                val lastYear = fragment.binding.lastYearLayout

                for (i in 0 until currentYear.childCount) {
                    // Each child is cast to Chip, so any other kind of view in these layouts
                    // throws ClassCastException here.
                    val view = currentYear.getChildAt(i)
                    (view as Chip).isChecked = isChecked
                }

                for (i in 0 until lastYear.childCount){
                    val view = lastYear.getChildAt(i)
                    (view as Chip).isChecked = isChecked
                }
            }
        }
    }
}
