package com.telvoto.baselibrary.db

import com.raizlabs.android.dbflow.sql.language.SQLite
import com.telvoto.baselibrary.model.dbflow.VideoPlayPositionDb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A video's play position is saved in the base database and read back; saving again keeps one row per video. */
@RunWith(RobolectricTestRunner::class)
class DBFlowHelperTest {
    @Test
    fun playPositionIsKeptPerVideo() {
        val ctx = RuntimeEnvironment.getApplication()
        assertNull(DBFlowHelper.queryVideoPlayPosition(ctx, "v1"))
        DBFlowHelper.saveVideoPlayPosition(ctx, "v1", 1500L)
        DBFlowHelper.saveVideoPlayPosition(ctx, "v1", 4200L)
        DBFlowHelper.saveVideoPlayPosition(ctx, "v2", 10L)
        assertEquals(4200L, DBFlowHelper.queryVideoPlayPosition(ctx, "v1").position)
        assertEquals(10L, DBFlowHelper.queryVideoPlayPosition(ctx, "v2").position)
        assertEquals(2L, SQLite.selectCountOf().from(VideoPlayPositionDb::class.java).count())
    }
}
