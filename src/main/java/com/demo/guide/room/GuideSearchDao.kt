/*
 * Room access to search history in guid_search. Inserts replace rows on key conflict. The read
 * returns one user's eight newest rows as observable LiveData. Deletes clear everything or every
 * row with a given keyword.
 */
package com.demo.guide.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telvoto.baselibrary.utils.Utils

@Dao
interface GuideSearchDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSearch(guideSearchEntity: GuideSearchEntity):Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateSearch(guideSearchEntity: GuideSearchEntity):Int

    @Query("select * from guid_search where userId = :uid order by id desc limit 8 ")
    fun queryAllUser(uid: String = Utils.getUid()): LiveData<List<GuideSearchEntity>>

    @Query("delete from guid_search")
    fun deleteAll()

    @Query("delete from guid_search where keyWord = :kewWord")
    fun deleteGuideSearchEntity( kewWord:String)

}
