/*
 * Holds shared helper and database objects in public fields, which other code reaches through
 * Constants.publicClassVar.
 */
package com.prilavel.badesaba;

import com.prilavel.database.ManageSqlLiteInMemory;
import com.prilavel.database.ManageSqlLiteInPrivate;
import com.taltarex.perference.GetPreference;

public class PublicClassVar {
    public GlobalFunction glfu;
    public GetPreference getPreference;
    public ManageSqlLiteInMemory manageSqlLiteInMemory;
    public ManageSqlLiteInPrivate manageSqlLiteInPrivate;
    public DataReader dataReader;
}
