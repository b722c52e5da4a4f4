/*
 * Assigns the file helper and the calendar importer to an EvnotroListViewModel's fields, one
 * static method per field, storing whatever is passed, null included.
 */
package com.prilavel.salnamaoccasion.ui.evnotro;

import app.files.FileUtils;

import app.calendar.db.CalendarImporter;

public abstract class EvnotroListViewModelInjector {

    public static void injectFileUtil(
            EvnotroListViewModel instance,
            FileUtils fileUtil) {
        instance.fileUtil = fileUtil;
    }

    public static void injectImportDB(
            EvnotroListViewModel instance,
            CalendarImporter importDB) {
        instance.importDB = importDB;
    }

}
