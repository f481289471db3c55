package com.jaldetec.worker

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.jaldetec.ServerTest
import com.jaldetec.cache.ReadingRecordCacheManager
import io.flutter.plugin.common.DartSide
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The activity check: scheduled at the app's start; a run asks the Dart side to upload, resends the cached reading records, asks for the activity, and runs the active one. */
@RunWith(RobolectricTestRunner::class)
class ActivityCheckWorkerTest : ServerTest() {

    @Test
    fun theAppSchedulesTheCheckAndARunDoesTheActiveActivitysTask() {
        val work = WorkManager.getInstance(app)
        assertEquals(WorkInfo.State.ENQUEUED, work.getWorkInfosForUniqueWork("activity_check_worker").get().single().state)

        DartSide.received.clear()
        // WorkManager keeps the application it first started with; its workers read that one's cache.
        val cache = ReadingRecordCacheManager((work as androidx.work.impl.WorkManagerImpl).applicationContext)
        cache.cacheReadingRecord("q1", "1", "海边的书店", "comic", "101", 3, "2026-12-18 10:00", "2026-12-18 10:03")
        work.enqueue(OneTimeWorkRequestBuilder<ActivityCheckWorker>().build())
        waitFor(10000) { "syncReadingRecord" in DartSide.received && server.activityTasks.isNotEmpty() }
        assertEquals(setOf("1"), server.activityTasks.toSet())
        assertTrue(DartSide.received.containsAll(listOf("doUploadWork", "syncReadingRecord", "getActivityConfig", "doActivityTask")))
        assertTrue(cache.getCachedRecords().isEmpty())
    }
}
