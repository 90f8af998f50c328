/*
 * Multiplexes many unrelated roles onto one class: an integer kind, fixed by the constructor,
 * picks the role, and four untyped slots, slotA to slotD, hold that role's state. Each constructor
 * fills the slots for one role. The role methods cast those slots back to the types they expect,
 * so calling a method on an instance built for a different role fails at the cast. The shared
 * callback methods (onError, onSuccess and the network callbacks) switch on kind to reach the
 * branch that matches how the instance was built. The roles shown include camera capture wiring
 * and teardown, a snackbar timeout queue, fragment bookkeeping, secure-storage migration and
 * writes, AEAD and HMAC parameter builders, action-mode wrapping and one-time store
 * initialization.
 */
package app.secure.storage

import actionmode.ActionModeCallback
import actionmode.SupportActionMode
import actionmode.SupportActionModeWrapper
import actors.MessageConsumer
import aead.AeadVariant
import aead.AesCtrHmacAeadKey
import aead.AesCtrHmacAeadParameters
import aead.AesEaxParameters
import aead.AesGcmParameters
import aead.IllegalStates
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Typeface
import android.hardware.camera2.CameraCharacteristics
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.style.LocaleSpan
import android.text.style.TtsSpan
import android.text.style.URLSpan
import android.util.Base64
import android.util.Log
import android.util.Size
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk
import androidx.fragment.app.a0_2
import androidx.fragment.app.a1_2
import androidx.fragment.app.f1_2
import androidx.fragment.app.m0_2
import androidx.fragment.app.w0_2
import atomics.AtomicHolder
import auth.AuthCallback
import bytes.ByteSequence
import cache.StoreImageTask
import callbacks.CompletionListener
import camerainterop.CameraController
import camerainterop.CaptureConfigUnpacker
import camerainterop.CaptureSessionHandle
import cameraimpl.ImageCaptureConfig
import cameraimpl.ImageReaderProxy
import cameraimpl.OutputFormatOptions
import cameraimpl.PendingResult
import cameraimpl.SessionSource
import cameraimpl.UseCaseConfig
import capture.CaptureNode
import captureconfig.CaptureConfigBuilder
import collection.SimpleMap
import com.cashfree.pg.core.api.view.CFNetworkImageView
import com.cashfree.pg.network.i
import common.BackupStore
import common.CameraExecutors
import common.CaptureCallbacks
import common.ImageReaders
import common.Preconditions
import common.Threads
import datastore.ActorCompletionHandler
import datastore.InitLockBlock
import datastore.SingleProcessStore
import datastore.StoreState
import di.InstanceProvider
import diagnostics.Diagnostics
import edge.Edge
import emoji.EmojiRasterizer
import emoji.MetadataNode
import emojimeta.MetadataList
import executors.SequentialExecutor
import failures.Fail
import flows.FlowChannel
import handlers.HandlerAdapter
import handlers.Processor
import hmac.HashType
import hmac.HmacParameters
import hmac.HmacVariant
import hmac.ImageListener
import imaging.ImmediateSurface
import imaging.MetadataImageReader
import imaging.NodeListener
import imaging.SafeCloseImageReaderProxy
import inject.ValueSource
import io.flutter.embedding.engine.FlutterJNI
import io.flutter.view.o_2
import io.flutter.view.q_2
import java.io.File
import java.io.Serializable
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import javax.crypto.Cipher
import keys.BooleanCallback
import keys.OutputPrefixes
import keys.SerializationRegistryBuilder
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import loader.LibraryLoader
import logging.LogStore
import menuitems.SupportMenuItem
import menus.MenuBuilder
import menus.MenuItemWrapper
import menus.MenuWrapper
import messaging.BinaryMessenger
import messaging.MessageCodec
import messaging.MessageHandler
import messaging.Reply
import messaging.ReplyAdapter
import options.IoConfig
import options.TargetConfig
import pipeline.CaptureInput
import pipeline.ProgressCallback
import pipeline.ReaderCloser
import pools.SimplePool
import prefs.PreferencesEditor
import processing.ProcessingNode
import queues.TaskQueue
import quirks.DeviceQuirks
import readers.ReaderProxyAdapter
import requests.NetworkRequest
import security.SecurityErrors
import securestorage.BiometricOptions
import securestorage.MigrationState
import securestorage.ResultCallback
import securestorage.SecureStorage
import securestorage.StorageChecks
import snackbar.BottomBar
import snackbar.ManagerCallback
import snackbar.SnackbarRecord
import snackbar.TimeoutCallback
import stores.Store

/**
 * Implements several callback interfaces at once. Overrides that more than one role shares
 * dispatch on kind, and any kind without its own branch falls into the else branch.
 */
class KindedHolder : i, InstanceProvider, ActionModeCallback, ResultCallback {

    /**
     * Set exactly once, by whichever constructor built the instance. The when blocks in the
     * callbacks read it to select a branch, so any new kind must also be added to every override
     * it will receive.
     */
    @JvmField
    val kind: Int

    /**
     * The type depends on kind: a Mutex for 27, a plain lock object for 15, the capture config for
     * 16, the wrapped ActionMode.Callback for 13, a key size for the AEAD builders and the
     * added-fragment list for the default constructor branch.
     */
    @JvmField
    var slotA: Any? = null

    /**
     * The type depends on kind: the Handler that carries snackbar timeouts for 15, the CaptureNode
     * for 16, the CompletableDeferred for 27, the active map keyed by fragment.b0 and the IV or
     * tag size for the builders.
     */
    @JvmField
    var slotB: Any? = null

    /**
     * The type depends on kind: the current SnackbarRecord for 15, the ProcessingNode for 16, the
     * saved-state map, the action-mode wrapper list for 13 and the callback that receives network
     * results.
     */
    @JvmField
    var slotC: Any? = null

    /**
     * The type depends on kind: the queued next SnackbarRecord for 15, the CaptureInput for 16,
     * the store for 27 and the menu-wrapper cache for 13.
     */
    @JvmField
    var slotD: Any? = null

    companion object {
        // Singleton
        @JvmField
        var sharedInstance: KindedHolder? = null

        /**
         * Builds the kind-15 snackbar instance on the first call. Every later call returns that
         * same instance.
         */
        @JvmStatic
        fun getSharedInstance(): KindedHolder {
            if (sharedInstance == null) {
                sharedInstance = KindedHolder(15)
            }
            return sharedInstance!!
        }
    }

    /**
     * Wires a still capture pipeline (kind 16) and must run on the main thread. The constructor
     * resolves output formats, creates the image readers and their surfaces, and links them into a
     * new CaptureNode. close() later tears down the node stored in slotB.
     */
    constructor(
        config: ImageCaptureConfig,
        size: Size,
        characteristics: CameraCharacteristics?,
        isVirtualCamera: Boolean
    ) {
        kind = 16
        Threads.checkMainThread()
        slotA = config
        // The config must supply a capture-config unpacker. If it is missing, the error names the
        // target, falling back to config.toString() when no target name is set.
        val unpacker = config.retrieveOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, null) as CaptureConfigUnpacker?
        if (unpacker == null) {
            val fallbackName = config.toString()
            Fail.illegalArgument(
                "Implementation is missing option unpacker for ",
                config.retrieveOption(TargetConfig.OPTION_TARGET_NAME, fallbackName) as String?
            )
            // This throw makes sure construction stops here even if Fail.illegalArgument returns.
            throw NullPointerException()
        }
        val captureBuilder = CaptureConfigBuilder()
        // The unpacker copies the capture settings from the config into the builder before the
        // pipeline objects are created.
        unpacker.unpack(config, captureBuilder)
        captureBuilder.build()
        val captureNode = CaptureNode(26)
        slotB = captureNode
        val defaultExecutor = CameraExecutors.ioExecutor()
        // Uses the config's IO executor if one is set, and otherwise the shared camera IO
        // executor.
        val executor = config.retrieveOption(IoConfig.OPTION_IO_EXECUTOR, defaultExecutor) as Executor?
        Objects.requireNonNull(executor)
        val quirks = DeviceQuirks.QUIRKS
        val processingNode = ProcessingNode()
        // On devices that report LowMemoryQuirk, processing runs through a SequentialExecutor that
        // wraps the IO executor; otherwise it uses the IO executor directly.
        processingNode.executor = if (DeviceQuirks.QUIRKS.get(LowMemoryQuirk::class.java) != null) {
            SequentialExecutor(executor)
        } else executor
        processingNode.quirks = quirks
        // Records the JPEG metadata quirk once, so processing does not have to query the quirk
        // list for each image.
        processingNode.hasIncorrectJpegMetadataQuirk = quirks.contains(IncorrectJpegMetadataQuirk::class.java)
        slotC = processingNode
        val formats = ArrayList<Int>()
        // A nonzero RAW-and-JPEG option yields two formats, [RAW_SENSOR, JPEG]. Otherwise exactly
        // one format is used.
        if ((config.retrieveOption(OutputFormatOptions.OPTION_RAW_AND_JPEG, 0) as Int) != 0) {
            formats.add(ImageFormat.RAW_SENSOR)
            formats.add(ImageFormat.JPEG)
        } else {
            // The buffer-format option wins. Without it, only output format JPEG_R or RAW_SENSOR
            // passes through; anything else, including absence, becomes JPEG.
            val bufferFormat = config.retrieveOption(ImageCaptureConfig.OPTION_BUFFER_FORMAT, null) as Int?
            val format: Int
            // Worked example: with no buffer format and the output format set to JPEG_R, the list
            // is [JPEG_R]. With the output format set to YUV_420_888, the list is [JPEG].
            if (bufferFormat != null) {
                format = bufferFormat
            } else {
                val outputFormat = config.retrieveOption(OutputFormatOptions.OPTION_OUTPUT_FORMAT, null) as Int?
                format = if (outputFormat != null && outputFormat == ImageFormat.JPEG_R) ImageFormat.JPEG_R
                else if (outputFormat != null && outputFormat == ImageFormat.RAW_SENSOR) ImageFormat.RAW_SENSOR
                else ImageFormat.JPEG
            }
            formats.add(format)
        }
        // The readers and surfaces below are sized with inputFormat, while the formats list only
        // decides whether a second output is needed and the format each reader uses.
        val inputFormat = config.inputFormat()
        // A caller-supplied reader proxy provider is rejected, and the throw keeps construction
        // from continuing past ImageListener.unsupported().
        if (config.retrieveOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, null) != null) {
            ImageListener.unsupported()
            throw NullPointerException()
        }
        // The two edges receive their listeners only at the end of the constructor, after the
        // surfaces and readers exist.
        val requestEdge = Edge()
        val errorEdge = Edge()
        val input = CaptureInput(size, inputFormat, formats, isVirtualCamera, requestEdge, errorEdge)
        slotD = input
        // The node must be unwired, with no input and no reader, because the input and reader are
        // each assigned exactly once.
        Preconditions.checkState(
            "CaptureNode does not support recreation yet.",
            captureNode.input == null && captureNode.readerProxy == null
        )
        captureNode.input = input
        val progressCallback = ProgressCallback()
        // A second output format means a second reader is needed
        val hasSecondaryOutput = formats.size > 1
        val readerProxy: ImageReaderProxy
        val secondaryReader: MetadataImageReader?
        val requestListener: NodeListener
        // A physical camera gets MetadataImageReader instances, which supply a camera capture
        // callback. A virtual camera gets one isolated reader behind a ReaderProxyAdapter.
        if (!isVirtualCamera) {
            val mainReader: MetadataImageReader
            // With two formats the main reader is fixed at JPEG and a second reader at RAW_SENSOR.
            // With one, the reader uses inputFormat. All readers hold up to 4 images.
            if (hasSecondaryOutput) {
                mainReader = MetadataImageReader(size.width, size.height, ImageFormat.JPEG, 4)
                readerProxy = mainReader
                // The progress callback is combined with each reader's capture callback, one
                // combine call per reader.
                CaptureCallbacks.combine(progressCallback, mainReader.cameraCaptureCallback)
                val rawReader = MetadataImageReader(size.width, size.height, ImageFormat.RAW_SENSOR, 4)
                secondaryReader = rawReader
                CaptureCallbacks.combine(progressCallback, rawReader.cameraCaptureCallback)
            } else {
                mainReader = MetadataImageReader(size.width, size.height, inputFormat, 4)
                readerProxy = mainReader
                CaptureCallbacks.combine(progressCallback, mainReader.cameraCaptureCallback)
                secondaryReader = null
            }
            requestListener = NodeListener(captureNode, 1)
        } else {
            // The virtual path never creates a secondary reader, so the secondary-output block
            // below is skipped even when two formats were requested.
            val isolatedReader = ImageReaders.createIsolatedReader(size.width, size.height, inputFormat, 4)
            readerProxy = ReaderProxyAdapter(2, isolatedReader)
            requestListener = NodeListener(captureNode, 2)
            secondaryReader = null
        }
        val surface = readerProxy.surface
        // The checkState below prevents replacing a surface that is already set. The main surface
        // is built from the reader's surface, the capture size and inputFormat.
        Objects.requireNonNull(surface)
        Preconditions.checkState("The surface is already set.", input.surface == null)
        input.surface = ImmediateSurface(surface, size, inputFormat)
        // The node keeps the reader inside SafeCloseImageReaderProxy. close() later pulls this
        // wrapper back out and hands it to the close listener.
        captureNode.readerProxy = SafeCloseImageReaderProxy(readerProxy)
        // Image-available events are delivered on the main-thread executor, which matches the
        // main-thread checks in this class.
        readerProxy.setOnImageAvailableListener(ImageListener(23, captureNode), CameraExecutors.mainThreadExecutor())
        // Runs only when two formats were requested and a RAW reader exists, which is the
        // physical-camera case.
        if (hasSecondaryOutput && secondaryReader != null) {
            val secondarySurface = secondaryReader.surface
            Preconditions.checkState("The secondary surface is already set.", input.secondarySurface == null)
            // The secondary surface also records inputFormat, not the RAW format of its reader.
            input.secondarySurface = ImmediateSurface(secondarySurface, size, inputFormat)
            captureNode.secondaryReaderProxy = SafeCloseImageReaderProxy(secondaryReader)
            secondaryReader.setOnImageAvailableListener(
                ImageListener(23, captureNode),
                CameraExecutors.mainThreadExecutor()
            )
        }
        // Request and error listeners are attached last, so no event reaches the node before its
        // readers and surfaces are in place.
        requestEdge.listener = requestListener
        errorEdge.listener = NodeListener(captureNode, 3)
    }

    /**
     * Removes a state manager from the active map in slotB. If fragment.y0 is set, the fragment is
     * first passed to f on the a1_2 held in slotD.
     */
    fun makeInactive(stateManager: f1_2) {
        val active = slotB as HashMap<Any?, Any?>
        val fragment = stateManager.c
        if (fragment.y0) {
            (slotD as a1_2).f(fragment)
        }
        // Only clears the entry if it still maps to this exact manager. The key stays in the map
        // with a null value, which is why getActiveFragments can return null entries. The log line
        // needs both a non-null previous value and w0_2.K(Log.VERBOSE) to be true.
        if (active[fragment.b0] === stateManager && active.put(fragment.b0, null) != null
            && w0_2.K(Log.VERBOSE)
        ) {
            Log.v("FragmentManager", "Removed fragment from active set $fragment")
        }
    }

    /**
     * Routes failures by kind. 19 handles a failed data migration, 20 a failed second biometric
     * prompt, 21 a failed write, and the else branch a failed relocation of the app key.
     */
    override fun onError(e: Exception) {
        when (kind) {
            19 -> {
                val callback = slotA as ResultCallback
                Log.e("FlutterSecureStorage", "Data migration failed: " + e.message, e)
                val storage = slotD as SecureStorage
                // With resetOnError set, all data is deleted through the editor in slotB, and the
                // outcome goes to the original callback. Otherwise the failure is wrapped in an
                // exception that names the algorithm change stored in slotC.
                if (storage.config.resetOnError) {
                    Log.w("FlutterSecureStorage", "resetOnError is enabled. Deleting all data as fallback...")
                    storage.deleteAll(slotB as PreferencesEditor, callback)
                } else {
                    Log.e(
                        "FlutterSecureStorage",
                        "Set resetOnError=true to automatically delete data after migration failure."
                    )
                    val message = "Migration failed after algorithm change (" + (slotC as String?) +
                        "). Enable resetOnError=true or call deleteAll()."
                    callback.onError(Exception(message, e))
                }
            }
            20 -> {
                // Cancels the migration by reporting to the callback held in the MigrationState in
                // slotD. Nothing is retried.
                Log.e("FlutterSecureStorage", "Second biometric authentication failed for migration", e)
                (slotD as MigrationState).callback
                    .onError(Exception("Migration cancelled: Second biometric authentication failed", e))
            }
            21 -> (slotC as PendingResult).onError(e)
            else -> {
                Log.e(
                    "FlutterSecureStorage",
                    "Authentication failed while relocating biometric app key (old location)", e
                )
                (slotC as AuthCallback).onError(e)
            }
        }
    }

    /**
     * Holds the slotA lock. Only the record currently shown can be paused, and only once. Removing
     * its handler messages cancels the pending timeout until restoreTimeoutIfPaused reschedules
     * it.
     */
    fun pauseTimeout(callback: ManagerCallback?) {
        synchronized(slotA!!) {
            if (isCurrentSnackbarLocked(callback)) {
                val current = slotC as SnackbarRecord
                if (!current.paused) {
                    current.paused = true
                    (slotB as Handler).removeCallbacksAndMessages(current)
                }
            }
        }
    }

    /**
     * Reverses pauseTimeout. The record gets a full fresh timeout from scheduleTimeoutLocked, not
     * the time that was left before the pause.
     */
    fun restoreTimeoutIfPaused(callback: ManagerCallback?) {
        synchronized(slotA!!) {
            if (isCurrentSnackbarLocked(callback)) {
                val current = slotC as SnackbarRecord
                if (current.paused) {
                    current.paused = false
                    scheduleTimeoutLocked(current)
                }
            }
        }
    }

    /**
     * Runs doRun at most once successfully. The first check skips the lock once the deferred is
     * complete. The second check, inside the lock, stops callers that were waiting on the mutex
     * from running doRun again.
     */
    suspend fun runIfNeeded() {
        if ((slotB as CompletableDeferred<*>).isCompleted) {
            return
        }
        val mutex = slotA as Mutex
        mutex.lock()
        try {
            if ((slotB as CompletableDeferred<*>).isCompleted) {
                return
            }
            // If doRun throws, the deferred stays uncompleted and the finally still unlocks, so a
            // later call retries.
            doRun()
            (slotB as CompletableDeferred<Unit>).complete(Unit)
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Maps the record's duration to a delay in milliseconds. -2 schedules nothing, -1 becomes
     * 1500, other values of zero or less become 2750, and positive values are used as they are.
     * For example, 0 gives 2750 and 4000 gives 4000.
     */
    fun scheduleTimeoutLocked(record: SnackbarRecord) {
        val handler = slotB as Handler
        var duration = record.duration
        if (duration == -2) {
            return
        }
        if (duration <= 0) {
            duration = if (duration == -1) 1500 else 2750
        }
        // Removing the record's earlier messages first leaves at most one pending timeout per
        // record. That timeout is a what=0 message carrying the record, sent to the handler built
        // with TimeoutCallback.
        handler.removeCallbacksAndMessages(record)
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), duration.toLong())
    }

    /**
     * Encodes the message with the codec in slotC and sends it on the channel named by slotB
     * through the messenger in slotA. A reply is wrapped in ReplyAdapter; a null reply stays null.
     */
    fun send(message: Serializable?, reply: Reply?) {
        (slotA as BinaryMessenger).send(
            slotB as String?,
            (slotC as MessageCodec).encodeMessage(message),
            if (reply == null) null else ReplyAdapter(0, this, reply)
        )
    }

    /**
     * The IV size lives in slotB. buildGcmParameters and buildEaxParameters read it from there and
     * fail if it was never set.
     */
    fun setDefaultIvSize() {
        slotB = 12
    }

    fun setIvSizeBytes(ivSize: Int) {
        // Only 12- and 16-byte IVs pass. Any other value throws and leaves the previous setting in
        // place.
        if (ivSize != 12 && ivSize != 16) {
            throw GeneralSecurityException(
                String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", ivSize)
            )
        }
        slotB = ivSize
    }

    /**
     * Accepts only AES key sizes of 16, 24 or 32 bytes and stores the size in slotA for the
     * parameter builders. A rejected size leaves slotA unchanged.
     */
    fun setKeySizeBytes(keySize: Int) {
        when (kind) {
            24 -> {
                if (keySize != 16 && keySize != 24 && keySize != 32) {
                    throw InvalidAlgorithmParameterException(
                        String.format(
                            "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                            keySize
                        )
                    )
                }
                slotA = keySize
            }
            else -> {
                if (keySize != 16 && keySize != 24 && keySize != 32) {
                    throw InvalidAlgorithmParameterException(
                        String.format(
                            "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                            keySize
                        )
                    )
                }
                slotA = keySize
            }
        }
    }

    /**
     * Registers on the channel named by slotB. If slotD holds a TaskQueue, handling goes through
     * that queue; otherwise the plain registration is used. A null handler is passed as null
     * instead of being wrapped.
     */
    fun setMessageHandler(handler: MessageHandler?) {
        val name = slotB as String?
        val taskQueue = slotD as TaskQueue?
        val messenger = slotA as BinaryMessenger
        if (taskQueue != null) {
            messenger.setMessageHandlerOnQueue(
                name,
                if (handler != null) HandlerAdapter(7, this, handler) else null,
                taskQueue
            )
            return
        }
        messenger.setMessageHandler(name, if (handler != null) HandlerAdapter(7, this, handler) else null)
    }

    /**
     * Stores or clears the saved Bundle under the given key. Either way it returns the Bundle that
     * was there before, or null if there was none.
     */
    fun setSavedState(who: String?, state: Bundle?): Bundle? {
        val savedStates = slotC as HashMap<Any?, Any?>
        if (state != null) {
            return savedStates.put(who, state) as Bundle?
        }
        return savedStates.remove(who) as Bundle?
    }

    /**
     * Sets the default tag size of 16 bytes in slotC, where the GCM and EAX builders read it.
     */
    fun setDefaultTagSize() {
        when (kind) {
            24 -> slotC = 16
            else -> slotC = 16
        }
    }

    /**
     * Moves the single queued record from slotD to current in slotC and asks BottomBar.HANDLER to
     * show its bar with a what=0 message. If callback.get() returns null, current is cleared again
     * and nothing is shown.
     */
    fun showNextSnackbarLocked() {
        val next = slotD as SnackbarRecord?
        if (next != null) {
            slotC = next
            slotD = null
            val callback = next.callback.get()
            if (callback != null) {
                val handler = BottomBar.HANDLER
                handler.sendMessage(handler.obtainMessage(0, callback.bar))
                return
            }
            slotC = null
        }
    }

    /**
     * Routes success by kind. 19 finishes a migration, 20 re-encrypts data after the second
     * biometric prompt, 21 completes a pending write, and the else branch relocates the biometric
     * app key.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            19 -> {
                Log.i("FlutterSecureStorage", "Data migration completed successfully!")
                (slotA as ResultCallback).onSuccess(null)
            }
            20 -> {
                // For kind 20, slotB holds the decrypted data map, slotA the cipher used to build
                // the new one, and slotD the migration state with its storage, editor, preferences
                // and backup key.
                StorageChecks.checkResult(result)
                val data = slotB as HashMap<*, *>
                val state = slotD as MigrationState
                val callback = state.callback
                val storage = state.storage
                try {
                    Log.d("FlutterSecureStorage", "Step 4/8: Initializing current biometric cipher...")
                    val editor = state.editor
                    val preferences = state.preferences
                    val context = storage.context
                    val newCipher = storage.cipherFactory.createCipher(storage.context, slotA as Cipher?)
                    if (data.isEmpty()) {
                        Log.i("FlutterSecureStorage", "Step 5/8: No data to encrypt, skipping...")
                    } else {
                        Log.d(
                            "FlutterSecureStorage",
                            "Step 5/8: Encrypting all data with current biometric cipher..."
                        )
                        // Data is re-encrypted before the backup is deleted. If encryption throws,
                        // the catch below reports the error and the backup and the old algorithm
                        // markers stay in place.
                        SecureStorage.encryptAll(data, preferences, newCipher)
                    }
                    Log.d("FlutterSecureStorage", "Step 6/8: Deleting backup after successful re-encryption...")
                    BackupStore.deleteBackup(preferences, state.backupKey, editor, storage.config.preferencesName)
                    Log.d("FlutterSecureStorage", "Step 7/8: Updating algorithm markers to current...")
                    storage.saveAlgorithmMarkers(editor)
                    Log.d(
                        "FlutterSecureStorage",
                        "Step 8/8: Deleting old biometric AES key from Android KeyStore..."
                    )
                    // Old key deletion runs only when the cipher factory reports that a migration
                    // is needed and the config is biometric. A failure here is only logged, so
                    // migration still succeeds when the old key is absent.
                    if (storage.cipherFactory.needsMigration() && storage.config.isBiometric()) {
                        try {
                            storage.cipherFactory.previousCipher(context).deleteKey()
                            (slotC as com.it_nomads.fluttersecurestorage.ciphers.j_2).b(context)
                            Log.d("FlutterSecureStorage", "Old key deleted from KeyStore")
                        } catch (e: Exception) {
                            Log.w(
                                "FlutterSecureStorage",
                                "Failed to delete old key from KeyStore (may not exist)", e
                            )
                        }
                    }
                    // The new cipher is installed only after every earlier step has succeeded. Any
                    // exception before this point leaves the storage on its previous cipher.
                    storage.currentCipher = newCipher
                    Log.i(
                        "FlutterSecureStorage",
                        "Biometric\u2192Biometric migration WITH BACKUP completed! Data now uses new biometric cipher."
                    )
                    Log.i(
                        "FlutterSecureStorage",
                        "Migrated " + data.size + " data items with new biometric algorithm."
                    )
                    callback.onSuccess(null)
                } catch (e: Exception) {
                    Log.e("FlutterSecureStorage", "Failed to complete migration after second authentication", e)
                    callback.onError(e)
                }
            }
            // Encrypts the value, stores it Base64-encoded (Base64.DEFAULT) under the key, then
            // reports success.
            21 -> {
                val cipher = result as com.it_nomads.fluttersecurestorage.ciphers.j_2
                val value = slotB as String
                val key = slotA as String?
                val storage = slotD as SecureStorage
                val pending = slotC as PendingResult
                // Encrypts the value bytes in SecureStorage.CHARSET with the cipher returned by
                // the authentication result, then stores them Base64-encoded.
                try {
                    val editor = storage.preferences.edit()
                    editor.putString(key, Base64.encodeToString(cipher.c(value.toByteArray(SecureStorage.CHARSET)), Base64.DEFAULT))
                    editor.apply()
                    pending.onSuccess(null)
                } catch (e: Exception) {
                    // If handleError returns true, the same write is retried exactly once. A
                    // second failure goes to the pending result and is not handled again.
                    if (SecureStorage.handleError(storage, "write", key, e)) {
                        try {
                            val editor = storage.preferences.edit()
                            editor.putString(
                                key,
                                Base64.encodeToString(cipher.c(value.toByteArray(SecureStorage.CHARSET)), Base64.DEFAULT)
                            )
                            editor.apply()
                            pending.onSuccess(null)
                        } catch (retryError: Exception) {
                            pending.onError(retryError)
                        }
                    } else {
                        pending.onError(e)
                    }
                }
            }
            else -> {
                // Uses the authenticated cipher in slotB to decrypt the app key stored in the
                // preferences file picked by the options: the default cipher type when
                // usesDefault(), otherwise the cipher type for the key alias.
                StorageChecks.checkResult(result)
                val options = slotA as BiometricOptions
                val storage = slotD as SecureStorage
                try {
                    val context = storage.context
                    val cipher = slotB as Cipher
                    val alias = options.keyAlias()
                    val encodedKey = context.getSharedPreferences(
                        (if (options.usesDefault()) options.defaultCipherType() else options.cipherType(alias))
                            .preferencesName(),
                        Context.MODE_PRIVATE
                    ).getString("BVGhpcyBpcyB0aGUga2V5IGZvciBhIHNlY3VyZSBzdG9yYWdlIEFFUyBLZXkK", null)
                    // A missing stored key becomes an exception, and the catch below forwards it
                    // to the AuthCallback in slotC.
                    if (encodedKey == null) {
                        throw Exception("No biometric app key found to recover")
                    }
                    val appKey = cipher.doFinal(Base64.decode(encodedKey, Base64.DEFAULT))
                    val newCipher = com.it_nomads.fluttersecurestorage.ciphers.a_2.e(context, options).d(context)
                    // Asks for authentication again with the new cipher. The decrypted app key
                    // travels in the new AuthCallback so the relocation can continue.
                    storage.authenticate(newCipher, AuthCallback(this, newCipher, appKey, 17))
                } catch (e: Exception) {
                    Log.e("FlutterSecureStorage", "Failed to decrypt biometric app key during relocation", e)
                    (slotC as AuthCallback).onError(e)
                }
            }
        }
    }

    /**
     * Hands the wrapped callback in slotA a framework-style mode wrapper and menu item wrapper
     * that both use the context in slotB.
     */
    override fun onActionItemClicked(mode: SupportActionMode, item: MenuItem): Boolean {
        return (slotA as ActionMode.Callback).onActionItemClicked(
            getActionModeWrapper(mode),
            MenuItemWrapper(slotB as Context?, item as SupportMenuItem)
        )
    }

    override fun onCreateActionMode(mode: SupportActionMode, menu: Menu): Boolean {
        val callback = slotA as ActionMode.Callback
        val wrapper = getActionModeWrapper(mode)
        val wrappedMenus = slotD as SimpleMap<Any?, Any?>
        // Menu wrappers are cached by menu in slotD, so create and prepare hand the callback the
        // same wrapper object for the same menu.
        var wrappedMenu = wrappedMenus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(slotB as Context?, menu as MenuBuilder)
            wrappedMenus.put(menu, wrappedMenu)
        }
        return callback.onCreateActionMode(wrapper, wrappedMenu)
    }

    /**
     * The duplicate check runs outside the lock and only the add runs inside it. Adding a fragment
     * that is already present goes to Fail.illegalState and leaves the list unchanged.
     */
    fun addFragment(fragment: a0_2) {
        val added = slotA as ArrayList<Any?>
        if (!added.contains(fragment)) {
            synchronized(added) {
                added.add(fragment)
            }
            fragment.h0 = true
            return
        }
        Fail.illegalState("Fragment already added: ", fragment)
    }

    /**
     * Builds styled text from slotA, or returns null when there is no text. Attribute spans come
     * from slotB, a link over the whole text from slotD, and a locale over the whole text from
     * slotC.
     */
    fun toSpannable(): SpannableString? {
        if ((slotA as String?) == null) {
            return null
        }
        val spannable = SpannableString(slotA as String)
        val attributes = slotB as List<q_2>?
        if (attributes != null) {
            for (attribute in attributes) {
                // Ordinal 0 marks the attribute's range a to b as verbatim for speech, and ordinal
                // 1 applies the language tag in o_2.d to that range. Any other ordinal is skipped.
                val ordinal = attribute.c.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        continue
                    }
                    val locale = Locale.forLanguageTag((attribute as o_2).d)
                    spannable.setSpan(LocaleSpan(locale), attribute.a, attribute.b, 0)
                    continue
                }
                spannable.setSpan(
                    TtsSpan.Builder<TtsSpan.Builder<*>>("android.type.verbatim").build(),
                    attribute.a, attribute.b, 0
                )
            }
        }
        val url = slotD as String?
        if (url != null && !url.isEmpty()) {
            spannable.setSpan(URLSpan(slotD as String), 0, (slotA as String).length, 0)
        }
        val localeTag = slotC as String?
        if (localeTag != null && !localeTag.isEmpty()) {
            val locale = Locale.forLanguageTag(slotC as String)
            spannable.setSpan(LocaleSpan(locale), 0, (slotA as String).length, 0)
        }
        return spannable
    }

    override fun onDestroyActionMode(mode: SupportActionMode) {
        (slotA as ActionMode.Callback).onDestroyActionMode(getActionModeWrapper(mode))
    }

    /**
     * Checks the fields in order (key size, tag size, hash type, variant) and reports the first
     * one that is missing. It then checks the ranges: a key of at least 16 bytes, and a tag of at
     * least 10 bytes and at most the digest size of the hash.
     */
    fun buildHmacParameters(): HmacParameters? {
        val keySize = slotA as Int?
        if (keySize != null) {
            if ((slotB as Int?) != null) {
                if ((slotC as HashType?) != null) {
                    if ((slotD as HmacVariant?) != null) {
                        if (keySize < 16) {
                            throw InvalidAlgorithmParameterException(
                                String.format("Invalid key size in bytes %d; must be at least 16 bytes", slotA as Int?)
                            )
                        }
                        val tagSize = slotB as Int
                        val hashType = slotC as HashType
                        if (tagSize < 10) {
                            throw GeneralSecurityException(
                                String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize)
                            )
                        }
                        // The tag limit is the digest length in bytes: 20 for SHA1, 28 for SHA224,
                        // 32 for SHA256, 48 for SHA384 and 64 for SHA512. For example, a 33-byte
                        // tag with SHA256 throws, and a 32-byte tag passes.
                        if (hashType === HashType.SHA1) {
                            if (tagSize > 20) {
                                throw GeneralSecurityException(
                                    String.format(
                                        "Invalid tag size in bytes %d; can be at most 20 bytes for SHA1",
                                        tagSize
                                    )
                                )
                            }
                        } else if (hashType === HashType.SHA224) {
                            if (tagSize > 28) {
                                throw GeneralSecurityException(
                                    String.format(
                                        "Invalid tag size in bytes %d; can be at most 28 bytes for SHA224",
                                        tagSize
                                    )
                                )
                            }
                        } else if (hashType === HashType.SHA256) {
                            if (tagSize > 32) {
                                throw GeneralSecurityException(
                                    String.format(
                                        "Invalid tag size in bytes %d; can be at most 32 bytes for SHA256",
                                        tagSize
                                    )
                                )
                            }
                        } else if (hashType === HashType.SHA384) {
                            if (tagSize > 48) {
                                throw GeneralSecurityException(
                                    String.format(
                                        "Invalid tag size in bytes %d; can be at most 48 bytes for SHA384",
                                        tagSize
                                    )
                                )
                            }
                        } else {
                            if (hashType !== HashType.SHA512) {
                                SecurityErrors.fail("unknown hash type; must be SHA256, SHA384 or SHA512")
                                return null
                            }
                            if (tagSize > 64) {
                                throw GeneralSecurityException(
                                    String.format(
                                        "Invalid tag size in bytes %d; can be at most 64 bytes for SHA512",
                                        tagSize
                                    )
                                )
                            }
                        }
                        // The constructor takes its arguments as key size, tag size, variant, hash
                        // type, so slotD is passed before slotC.
                        return HmacParameters(slotA as Int?, slotB as Int?, slotD as HmacVariant?, slotC as HashType?)
                    }
                    SecurityErrors.fail("variant is not set")
                    return null
                }
                SecurityErrors.fail("hash type is not set")
                return null
            }
            SecurityErrors.fail("tag size is not set")
            return null
        }
        SecurityErrors.fail("key size is not set")
        return null
    }

    /**
     * Each call reads the current values of the four sources and builds a new kind-7 instance
     * through the in-order constructor. Nothing is cached.
     */
    override fun get(): Any {
        val executor = (slotA as ValueSource).get() as Executor?
        val store = (slotB as ValueSource).get() as Store?
        val captureNode = (slotC as ValueSource).get() as CaptureNode?
        val secondStore = (slotD as ValueSource).get() as Store?
        return KindedHolder(executor, store, captureNode, secondStore, 7, false)
    }

    /**
     * Checks, in order: that parameters and both keys are present, that each key's length matches
     * its size in the parameters, that an ID is given exactly when the parameters require one, and
     * that the variant picks a known output prefix.
     */
    fun buildAeadKey(): AesCtrHmacAeadKey? {
        val parameters = slotA as AesCtrHmacAeadParameters?
        if (parameters != null) {
            val aesKey = slotB as m0_2?
            if (aesKey != null) {
                val hmacKey = slotC as m0_2?
                if (hmacKey != null) {
                    if (parameters.aesKeySizeBytes == (aesKey.Y as ByteSequence).data.size) {
                        if (parameters.hmacKeySizeBytes == (hmacKey.Y as ByteSequence).data.size) {
                            // An ID requirement with no ID in slotD fails, and so does an ID with
                            // no requirement. Both checks pass only when the two agree.
                            if (parameters.hasIdRequirement() && (slotD as Int?) == null) {
                                SecurityErrors.fail(
                                    "Cannot create key without ID requirement with parameters with ID requirement"
                                )
                                return null
                            }
                            if (!(slotA as AesCtrHmacAeadParameters).hasIdRequirement() && (slotD as Int?) != null) {
                                SecurityErrors.fail(
                                    "Cannot create key with ID requirement with parameters without ID requirement"
                                )
                                return null
                            }
                            val variant = (slotA as AesCtrHmacAeadParameters).variant
                            val outputPrefix: ByteSequence
                            // NO_PREFIX uses an empty prefix. TINK and CRUNCHY each derive their
                            // prefix from the ID in slotD with their own helper.
                            if (variant === AeadVariant.NO_PREFIX) {
                                outputPrefix = OutputPrefixes.EMPTY
                            } else if (variant === AeadVariant.TINK) {
                                outputPrefix = OutputPrefixes.tinkPrefix(slotD as Int?)
                            } else {
                                if (variant !== AeadVariant.CRUNCHY) {
                                    IllegalStates.raise("Unknown AesCtrHmacAeadParameters.Variant: " + variant)
                                    return null
                                }
                                outputPrefix = OutputPrefixes.legacyPrefix(slotD as Int?)
                            }
                            return AesCtrHmacAeadKey(
                                slotA as AesCtrHmacAeadParameters?, slotB as m0_2?, slotC as m0_2?,
                                outputPrefix, slotD as Int?
                            )
                        }
                        SecurityErrors.fail("HMAC key size mismatch")
                        return null
                    }
                    SecurityErrors.fail("AES key size mismatch")
                    return null
                }
            }
            SecurityErrors.fail("Cannot build without key material")
        } else {
            SecurityErrors.fail("Cannot build without parameters")
        }
        return null
    }

    /**
     * Checks in the order key size, IV size, variant, tag size, and reports the first field that
     * is missing. The constructor order is key, IV, tag, variant.
     */
    fun buildGcmParameters(): AesGcmParameters? {
        val keySize = slotA as Int?
        if (keySize != null) {
            if ((slotB as Int?) != null) {
                if ((slotD as AeadVariant?) != null) {
                    if ((slotC as Int?) != null) {
                        return AesGcmParameters(keySize, slotB as Int?, slotC as Int?, slotD as AeadVariant?)
                    }
                    SecurityErrors.fail("Tag size is not set")
                } else {
                    SecurityErrors.fail("Variant is not set")
                }
            } else {
                SecurityErrors.fail("IV size is not set")
            }
        } else {
            SecurityErrors.fail("Key size is not set")
        }
        return null
    }

    override fun onPrepareActionMode(mode: SupportActionMode, menu: Menu): Boolean {
        val callback = slotA as ActionMode.Callback
        val wrapper = getActionModeWrapper(mode)
        val wrappedMenus = slotD as SimpleMap<Any?, Any?>
        var wrappedMenu = wrappedMenus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(slotB as Context?, menu as MenuBuilder)
            wrappedMenus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrapper, wrappedMenu)
    }

    /**
     * Uses the same slot layout as the GCM builder, but checks the variant before the IV size, so
     * with both missing the variant is reported.
     */
    fun buildEaxParameters(): AesEaxParameters? {
        val keySize = slotA as Int?
        if (keySize != null) {
            if ((slotD as AeadVariant?) != null) {
                if ((slotB as Int?) != null) {
                    if ((slotC as Int?) != null) {
                        return AesEaxParameters(keySize, slotB as Int?, slotC as Int?, slotD as AeadVariant?)
                    }
                    SecurityErrors.fail("Tag size is not set")
                } else {
                    SecurityErrors.fail("IV size is not set")
                }
            } else {
                SecurityErrors.fail("Variant is not set")
            }
        } else {
            SecurityErrors.fail("Key size is not set")
        }
        return null
    }

    /**
     * Returns false without touching the handler if callback.get() returns null. Otherwise it
     * drops the record's pending timeout and posts a what=1 message whose arg1 is the event.
     */
    fun cancelSnackbarLocked(record: SnackbarRecord, event: Int): Boolean {
        val callback = record.callback.get()
        if (callback != null) {
            (slotB as Handler).removeCallbacksAndMessages(record)
            val handler = BottomBar.HANDLER
            handler.sendMessage(handler.obtainMessage(1, event, 0, callback.bar))
            return true
        }
        return false
    }

    /**
     * Tears down the kind-16 pipeline. Each surface is closed, and each reader is closed by a
     * listener on the main thread once that surface's termination future completes.
     */
    fun close() {
        Threads.checkMainThread()
        val captureNode = slotB as CaptureNode
        Threads.checkMainThread()
        val input = captureNode.input as CaptureInput
        Objects.requireNonNull(input)
        val readerProxy = captureNode.readerProxy as SafeCloseImageReaderProxy
        Objects.requireNonNull(readerProxy)
        val secondaryReaderProxy = captureNode.secondaryReaderProxy
        val surface = input.surface
        Objects.requireNonNull(surface)
        surface.close()
        val closedSurface = input.surface
        Objects.requireNonNull(closedSurface)
        // The main reader is closed only after its surface has terminated, not at the same time as
        // surface.close().
        FutureChain.from(closedSurface.terminationFuture)
            .addListener(ReaderCloser(readerProxy, 0), CameraExecutors.mainThreadExecutor())
        val postviewSurface = input.postviewSurface
        if (postviewSurface != null) {
            postviewSurface.close()
            FutureChain.from(input.postviewSurface.terminationFuture)
                .addListener(ReaderCloser(null, 1), CameraExecutors.mainThreadExecutor())
        }
        // The secondary surface and reader exist only when two output formats were configured, the
        // same condition the constructor used.
        if (input.outputFormats.size > 1) {
            val secondarySurface = input.secondarySurface
            if (secondarySurface != null) {
                secondarySurface.close()
                FutureChain.from(input.secondarySurface.terminationFuture)
                    .addListener(ReaderCloser(secondaryReaderProxy, 2), CameraExecutors.mainThreadExecutor())
            }
        }
    }

    // Depth-first visit that appends a node after all of its dependencies
    fun visit(node: Any?, sorted: ArrayList<Any?>, visiting: HashSet<Any?>) {
        // A node already in the result is skipped, so a shared dependency is added only once. For
        // example, with A depending on B and B on C, visiting A adds C, then B, then A.
        if (sorted.contains(node)) {
            return
        }
        // A node that is still on the current path is reached again only through a cycle, which
        // goes to Diagnostics.raise.
        if (!visiting.contains(node)) {
            visiting.add(node)
            // The dependency lists come from the map in slotB, which the kind-18 constructor
            // creates.
            val edges = (slotB as SimpleMap<Any?, Any?>).get(node) as ArrayList<*>?
            if (edges != null) {
                val size = edges.size
                for (index in 0 until size) {
                    visit(edges[index], sorted, visiting)
                }
            }
            visiting.remove(node)
            sorted.add(node)
            return
        }
        Diagnostics.raise("This graph contains cyclic dependencies")
    }

    /**
     * With init tasks present, the read runs under the store coordinator's lock through
     * InitLockBlock. With none, the data is read directly. Either way the resulting state is
     * pushed into the store's in-memory cache.
     */
    suspend fun doRun() {
        val store = slotD as SingleProcessStore
        val tasks = slotC as List<*>?
        val state: StoreState
        if (tasks != null && !tasks.isEmpty()) {
            val coordinator = store.coordinator()
            state = coordinator.lock(InitLockBlock(store, this, null)) as StoreState
        } else {
            state = SingleProcessStore.readDataOrHandleCorruption(store, false) as StoreState
        }
        (slotD as SingleProcessStore).inMemoryCache.tryUpdate(state)
    }

    /**
     * For kind 3 the image view is told the fetch failed. Every other kind reports false to the
     * callback in slotC. The other failure callbacks below behave the same way.
     */
    override fun onError(bytes: ByteArray?) {
        when (kind) {
            3 -> (slotC as CFNetworkImageView).onImageFetchFailure()
            else -> (slotC as BooleanCallback).accept(false)
        }
    }

    override fun onErrorAfterRetry() {
        when (kind) {
            3 -> (slotC as CFNetworkImageView).onImageFetchFailure()
            else -> (slotC as BooleanCallback).accept(false)
        }
    }

    override fun onFinish() {
    }

    override fun onNetworkNotConnected() {
        when (kind) {
            3 -> (slotC as CFNetworkImageView).onImageFetchFailure()
            else -> (slotC as BooleanCallback).accept(false)
        }
    }

    override fun onRequestCancelled() {
        when (kind) {
            3 -> (slotC as CFNetworkImageView).onImageFetchFailure()
            else -> (slotC as BooleanCallback).accept(false)
        }
    }

    /**
     * For kind 3, the store task and then CacheTask are queued on the cache executor in that
     * order. The view gets the bytes at once, without waiting for either task.
     */
    override fun onResponse(bytes: ByteArray?) {
        when (kind) {
            3 -> {
                val cache = slotA as ImageCache
                val url = slotB as String?
                val timestampSeconds = System.currentTimeMillis() / 1000L
                cache.executorService.execute(StoreImageTask(cache, url, bytes, timestampSeconds))
                cache.executorService.execute(CacheTask(13, cache))
                (slotC as CFNetworkImageView).onImageFetchSuccess(bytes)
            }
            else -> (slotC as BooleanCallback).accept(true)
        }
    }

    override fun onStart() {
    }

    /**
     * Returns null both for a missing key and for a key that makeInactive left mapped to null.
     */
    fun findActiveFragment(who: String?): a0_2? {
        val stateManager = (slotB as HashMap<Any?, Any?>)[who] as f1_2?
        if (stateManager != null) {
            return stateManager.c
        }
        return null
    }

    fun findFragmentByWho(who: String): a0_2? {
        for (stateManager in (slotB as HashMap<Any?, f1_2?>).values) {
            if (stateManager != null) {
                val fragment = stateManager.c
                // Searches the child fragment manager when this fragment is not the one asked for
                val found: a0_2? = if (who != fragment.b0) fragment.r0.c.findFragmentByWho(who) else fragment
                if (found != null) {
                    return found
                }
            }
        }
        return null
    }

    /**
     * Finds the wrapper for this mode by identity in a linear scan, or creates and caches one.
     * Later callbacks for the same mode then receive the same wrapper.
     */
    fun getActionModeWrapper(mode: SupportActionMode): SupportActionModeWrapper {
        val wrappers = slotC as ArrayList<Any?>
        val size = wrappers.size
        for (index in 0 until size) {
            val wrapper = wrappers[index] as SupportActionModeWrapper?
            if (wrapper != null && wrapper.wrappedMode === mode) {
                return wrapper
            }
        }
        val wrapper = SupportActionModeWrapper(slotB as Context?, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    /**
     * Skips the null entries that makeInactive leaves behind, so only live state managers are
     * returned.
     */
    fun getActiveFragmentStateManagers(): ArrayList<f1_2> {
        val stateManagers = ArrayList<f1_2>()
        for (stateManager in (slotB as HashMap<Any?, f1_2?>).values) {
            if (stateManager != null) {
                stateManagers.add(stateManager)
            }
        }
        return stateManagers
    }

    /**
     * Keeps a null for each cleared entry, so the result has one element for each key in the
     * active map.
     */
    fun getActiveFragments(): ArrayList<a0_2?> {
        val fragments = ArrayList<a0_2?>()
        for (stateManager in (slotB as HashMap<Any?, f1_2?>).values) {
            if (stateManager != null) {
                fragments.add(stateManager.c)
                continue
            }
            fragments.add(null)
        }
        return fragments
    }

    /**
     * The empty check runs without the lock. Otherwise the list is copied under the same lock that
     * addFragment uses, and the caller gets a snapshot.
     */
    fun getFragments(): List<Any?> {
        if ((slotA as ArrayList<Any?>).isEmpty()) {
            return Collections.EMPTY_LIST
        }
        synchronized(slotA as ArrayList<Any?>) {
            return ArrayList(slotA as ArrayList<Any?>)
        }
    }

    /**
     * System.mapLibraryName turns "flutter" into the platform file name, for example libflutter.so
     * on Android. getDir creates the private directory if it does not exist.
     */
    fun nativeLibraryFile(context: Context): File {
        val name = System.mapLibraryName("flutter")
        return File(context.getDir("lib", Context.MODE_PRIVATE), name)
    }

    /**
     * Compares with identity, and is false when there is no current record, the callback is null
     * or the record's reference returns null.
     */
    fun isCurrentSnackbarLocked(callback: ManagerCallback?): Boolean {
        val current = slotC as SnackbarRecord?
        return current != null && callback != null && current.callback.get() === callback
    }

    /**
     * Locale.US keeps the formatted numbers the same whatever the device locale is. The message
     * goes to FlutterJNI.a only when slotD is set.
     */
    fun log(format: String, vararg args: Any?) {
        val message = String.format(Locale.US, format, *args)
        if ((slotD as Diagnostics?) != null) {
            FlutterJNI.a(message)
        }
    }

    /**
     * Does nothing if a non-null manager is already registered under this fragment's b0. A key
     * that makeInactive mapped to null is taken over.
     */
    fun makeActive(stateManager: f1_2) {
        val fragment = stateManager.c
        val who = fragment.b0
        val active = slotB as HashMap<Any?, Any?>
        if (active[who] != null) {
            return
        }
        active[fragment.b0] = stateManager
        if (w0_2.K(Log.VERBOSE)) {
            Log.v("FragmentManager", "Added fragment to active set $fragment")
        }
    }

    /**
     * Arguments are rotated: first goes to slotD, and the second to fourth go to slotA to slotC.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        slotD = first
        slotA = second
        slotB = third
        slotC = fourth
    }

    /**
     * Stores the arguments in slot order. The Boolean only selects this overload; its value is not
     * read.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int, inOrder: Boolean) {
        this.kind = kind
        slotA = first
        slotB = second
        slotC = third
        slotD = fourth
    }

    /**
     * Kind 26 sets up a logging request: slotA holds the configured NetworkRequest on the given
     * executor service, slotB the log store, slotC the callback and slotD the UI handler.
     */
    constructor(
        logStore: LogStore?,
        executorService: ExecutorService?,
        uiHandler: com.cashfree.pg.ui.api.a_2?,
        callback: BooleanCallback?
    ) {
        kind = 26
        slotA = NetworkRequest(
            "CFLoggingRequest",
            com.cashfree.pg.network.a_2.APPLICATION_JSON,
            com.cashfree.pg.network.c_2(2),
            executorService,
            1
        )
        slotB = logStore
        slotD = uiHandler
        slotC = callback
    }

    /**
     * The channel is unlimited. Completion is hooked only when the scope has a job.
     */
    constructor(scope: CoroutineScope, onComplete: CompletionListener?, consumer: ScopedTask?) {
        kind = 28
        slotA = scope
        slotB = consumer
        slotC = Channel<Any?>(Channel.UNLIMITED)
        slotD = AtomicHolder(16)
        // A scope without a Job in its context never calls onComplete.
        val job = scope.coroutineContext[Job]
        if (job != null) {
            job.invokeOnCompletion(ActorCompletionHandler(onComplete, this))
        }
    }

    constructor(kind: Int) {
        this.kind = kind
        // Slot contents depend on kind. 4 gets four maps, 15 a lock object and a main-looper
        // handler, 18 a pool, a dependency map, a list and a set, and 29 a set and two loaders.
        // Any other kind gets the added-fragment list, the active map and the saved-state map.
        when (kind) {
            4 -> {
                slotA = HashMap<Any?, Any?>()
                slotB = HashMap<Any?, Any?>()
                slotC = HashMap<Any?, Any?>()
                slotD = HashMap<Any?, Any?>()
            }
            15 -> {
                slotA = Any()
                // The handler runs on the main looper, so snackbar timeouts are handled there
                // whichever thread schedules them.
                slotB = Handler(Looper.getMainLooper(), TimeoutCallback(this))
            }
            18 -> {
                slotA = SimplePool(10)
                slotB = SimpleMap<Any?, Any?>(0)
                slotC = ArrayList<Any?>()
                slotD = HashSet<Any?>()
            }
            29 -> {
                val firstLoader = LibraryLoader(16)
                val secondLoader = LibraryLoader(15)
                slotA = HashSet<Any?>()
                slotB = firstLoader
                slotC = secondLoader
            }
            else -> {
                slotA = ArrayList<Any?>()
                slotB = HashMap<Any?, Any?>()
                slotC = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Copies each of the builder's four maps, so later changes to the builder do not reach this
     * registry.
     */
    constructor(registry: SerializationRegistryBuilder) {
        kind = 4
        slotA = HashMap(registry.keySerializers)
        slotB = HashMap(registry.keyParsers)
        slotC = HashMap(registry.parametersSerializers)
        slotD = HashMap(registry.parametersParsers)
    }

    constructor(source: SessionSource, controller: CameraController, session: CaptureSessionHandle, adapter: HandlerAdapter) {
        kind = 9
        slotA = source
        slotB = controller
        slotC = session
        slotD = adapter
    }

    /**
     * Kind 2 reads the emoji metadata: two chars per item in slotB, and a trie in slotC that each
     * item's codepoint sequence is inserted into.
     */
    constructor(typeface: Typeface?, metadataList: MetadataList) {
        kind = 2
        slotD = typeface
        slotA = metadataList
        slotC = MetadataNode(1024)
        // Length of the flatbuffer vector stored at field offset 6
        val listOffset = metadataList.offset(6)
        val itemCount: Int
        if (listOffset != 0) {
            val vectorPosition = listOffset + metadataList.position
            // In a flatbuffer, the int stored at the field is an offset relative to that position.
            // Adding the two gives the start of the vector, whose first int is its length.
            val vectorStart = metadataList.buffer.getInt(vectorPosition) + vectorPosition
            itemCount = metadataList.buffer.getInt(vectorStart)
        } else {
            itemCount = 0
        }
        // Two chars per item leave room for any code point as a surrogate pair. For example, three
        // items give a CharArray of 6, and item 1 is written from index 2.
        slotB = CharArray(itemCount * 2)
        val secondListOffset = metadataList.offset(6)
        val count: Int
        if (secondListOffset != 0) {
            val vectorPosition = secondListOffset + metadataList.position
            val vectorStart = metadataList.buffer.getInt(vectorPosition) + vectorPosition
            count = metadataList.buffer.getInt(vectorStart)
        } else {
            count = 0
        }
        for (index in 0 until count) {
            val rasterizer = EmojiRasterizer(this, index)
            val item = rasterizer.metadataItem()
            val idOffset = item.offset(4)
            Character.toChars(
                if (idOffset != 0) item.buffer.getInt(idOffset + item.position) else 0,
                slotB as CharArray,
                index * 2
            )
            val codepointItem = rasterizer.metadataItem()
            val codepointsOffset = codepointItem.offset(16)
            val codepointLength: Int
            if (codepointsOffset != 0) {
                val vectorPosition = codepointsOffset + codepointItem.position
                val vectorStart = codepointItem.buffer.getInt(vectorPosition) + vectorPosition
                codepointLength = codepointItem.buffer.getInt(vectorStart)
            } else {
                codepointLength = 0
            }
            // An item with an empty codepoint sequence is rejected here, before the trie is asked
            // to insert a range ending at length - 1.
            Preconditions.checkArgument("invalid metadata codepoint length", codepointLength > 0)
            val root = slotC as MetadataNode
            val lastItem = rasterizer.metadataItem()
            val lastOffset = lastItem.offset(16)
            val length: Int
            if (lastOffset != 0) {
                val vectorPosition = lastOffset + lastItem.position
                val vectorStart = lastItem.buffer.getInt(vectorPosition) + vectorPosition
                length = lastItem.buffer.getInt(vectorStart)
            } else {
                length = 0
            }
            root.put(rasterizer, 0, length - 1)
        }
    }

    /**
     * Sets only kind and leaves all four slots null, for roles that fill them later.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 0 holds the source, the consumer and the job. Its flow channel uses the default buffer
     * and suspends senders when that buffer is full.
     */
    constructor(source: ValueSource, consumer: MessageConsumer, job: Job) {
        kind = 0
        slotA = source
        slotB = consumer
        slotC = job
        val task = ScopedTask(this, null, 0)
        slotD = FlowChannel(task, EmptyCoroutineContext, Channel.BUFFERED, BufferOverflow.SUSPEND)
    }

    /**
     * Kind 13 starts with an empty wrapper list and an empty menu cache, which the action-mode
     * callbacks fill as modes and menus arrive.
     */
    constructor(context: Context?, callback: ActionMode.Callback?) {
        kind = 13
        slotB = context
        slotA = callback
        slotC = ArrayList<Any?>()
        slotD = SimpleMap<Any?, Any?>(0)
    }

    /**
     * The init tasks are copied; the mutex and the deferred back runIfNeeded.
     */
    constructor(store: SingleProcessStore?, initTasks: List<*>?) {
        kind = 27
        slotD = store
        slotA = Mutex()
        slotB = CompletableDeferred<Unit>()
        // A null task list becomes empty, so doRun takes the direct-read path instead of the
        // coordinator lock.
        slotC = initTasks.orEmpty().toList()
    }

    constructor(first: String?, values: Array<String?>?, second: String?, processor: Processor?) {
        // Kind 11 stores the second string in slotD and the processor in slotC, not in argument
        // order.
        kind = 11
        slotA = first
        slotB = values
        slotD = second
        slotC = processor
    }
}
