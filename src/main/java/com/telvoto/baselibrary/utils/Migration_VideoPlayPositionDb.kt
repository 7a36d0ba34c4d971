/*
 * DBFlow alter-table migration for VideoPlayPositionDb that adds a TEXT column.
 */
package com.telvoto.baselibrary.utils

import com.telvoto.baselibrary.model.dbflow.VideoPlayPositionDb
import com.telvoto.baselibrary.model.dbflow.VideoPlayPositionDb_Table
import com.raizlabs.android.dbflow.sql.SQLiteType
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration

open class Migration_VideoPlayPositionDb(table: Class<VideoPlayPositionDb?>?) :
    AlterTableMigration<VideoPlayPositionDb>(table) {

    override fun onPreMigrate() {
        super.onPreMigrate()
        // The column name comes from the generated VideoPlayPositionDb_Table property, so it stays
        // in step with the findkey field.
        addColumn(SQLiteType.TEXT, VideoPlayPositionDb_Table.findkey.nameAlias.name())
    }
}
