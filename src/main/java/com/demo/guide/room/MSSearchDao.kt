/*
 * Offers the guide DAO's search-history operations, typed to MSSearchEntity but running against
 * the guid_search table. It has replacing inserts, a newest-first read of eight rows per user as
 * LiveData, and deletes.
 */
package com.demo.guide.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.example.medical_scale.room.MSSearchEntity
import com.telvoto.baselibrary.utils.Utils

@Dao
interface MSSearchDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSearch(guideSearchEntity: MSSearchEntity):Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateSearch(guideSearchEntity: MSSearchEntity):Int

    @Query("select * from guid_search where userId = :uid order by id desc limit 8 ")
    fun queryAllUser(uid: String = Utils.getUid()): LiveData<List<MSSearchEntity>>

    @Query("delete from guid_search")
    fun deleteAll()

    /**
     * Keyword match is exact, so all duplicate rows of that search go together.
     */
    @Query("delete from guid_search where keyWord = :kewWord")
    fun deleteGuideSearchEntity( kewWord:String)

}
