/*
 * Why login is requested; the sheet stores the ordinal, so order matters.
 */
package com.prilavel.login.data.model;

public enum LoginMode
{
	LOGIN, PAYMENT, BACKUP_RESTORE, TICKET, EVENT
}
