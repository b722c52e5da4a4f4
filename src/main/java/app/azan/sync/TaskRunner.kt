/*
 * Runs one of several small jobs chosen by the integer kind, against an object held in payload.
 * For kinds 0, 1, 6, 8 and 9, call() casts payload to a type that exposes a shared SQLite
 * statement and a Room database. It runs that statement once inside a transaction and returns
 * Unit. Kind 7 trims and may rebuild a ServiceBinder under its lock, and kind 2 always ends by
 * throwing. Any other kind returns payload unchanged, and apply() likewise ignores its input and
 * returns payload.
 */
package app.azan.sync

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.google.android.gms.measurement.internal.zzbf
import com.google.android.gms.measurement.internal.zzic
import com.google.android.gms.measurement.internal.zznv
import app.azan.sync.EventUpdate
import app.measurement.ServiceClient
import rx.ValueMapper
import java.io.IOException
import java.util.concurrent.Callable
import fcm.handler.FcmMessageHandler
import app.azan.AzanManager
import app.session.ServiceBinder

class TaskRunner : Callable<Any?>, ValueMapper<Any?, Any?> {
	/**
	 * Fixes kind at 2, so call() casts payload back to zzic.
	 */
	constructor(storageClient: zzic, taskId: zzbf?, userInfo: String?) {
		kind = 2
		payload = storageClient
	}

	/**
	 * The payload's runtime type must match the cast call() makes for that kind, or call() throws
	 * ClassCastException.
	 */
	constructor(payload: Any?, kind: Int) {
		this.kind = kind
		this.payload = payload
	}

	@JvmField
	val kind: Int
	@JvmField
	val payload: Any?

	override fun apply(s: Any?): Any? = payload

	@Throws(IOException::class)
	override fun call(): Any? {
		when (kind) {
			0 -> {
				val b1: SelviMexRepo = payload as SelviMexRepo;
				var b2: SharedSQLiteStatement = b1.clearStatement;
				var b3: RoomDatabase = b1.database;
				// The outer finally hands the statement back through release even if
				// beginTransaction throws.
				var b4: SupportSQLiteStatement = b2.acquire();
				try {
					b3.beginTransaction();
					try {
						b4.executeUpdateDelete();
						// Only a successful mark commits when endTransaction runs, so an exception
						// from executeUpdateDelete rolls the change back.
						b3.setTransactionSuccessful();
					} finally {
						b3.endTransaction();
					}
				} finally {
					b2.release(b4);
				}
				return Unit;
			}
			1 -> {
				val b1: EventUpdate = payload as EventUpdate;
				var b2: SharedSQLiteStatement = b1.clearStatement;
				var b3: RoomDatabase = b1.database;
				var b4: SupportSQLiteStatement = b2.acquire();
				try {
					b3.beginTransaction();
					try {
						b4.executeUpdateDelete();
						b3.setTransactionSuccessful();
					} finally {
						b3.endTransaction();
					}
				} finally {
					b2.release(b4);
				}
				return Unit;
			}
			2 -> {
				val b1: zzic = payload as zzic;
				b1.a.a0();
				var b2: ServiceClient = b1.a.h;
				zznv.t(b2);
				b2.F();
				// This branch never returns normally.
				throw IllegalStateException("Unexpected call on client side")
			}
			6 -> {
				val b1: AzanManager = payload as AzanManager;
				var b2: SharedSQLiteStatement = b1.clearStatement;
				var b3: RoomDatabase = b1.database;
				var b4: SupportSQLiteStatement = b2.acquire();
				try {
					b3.beginTransaction();
					try {
						b4.executeUpdateDelete();
						b3.setTransactionSuccessful();
					} finally {
						b3.endTransaction();
					}
				} finally {
					b2.release(b4);
				}
				return Unit;
			}
			7 -> {
				val b1: ServiceBinder = payload as ServiceBinder;
				// Other code that synchronizes on this same binder cannot run between the trim and
				// the rebuild.
				synchronized((payload as ServiceBinder)) {
					val b1: ServiceBinder = payload as ServiceBinder;
					// When writer is null nothing is done, and the branch still returns null
					// rather than Unit.
					if (b1.writer != null) {
						b1.trim();
						if ((payload as ServiceBinder).needsRebuild()) {
							(payload as ServiceBinder).rebuild();
							(payload as ServiceBinder).operationCount = 0;
						}
					}
				}
				return null
			}
			8 -> {
				val b1: AzanManager = payload as AzanManager;
				// Same pattern as kind 6, but it runs resetStatement instead of clearStatement.
				var b2: SharedSQLiteStatement = b1.resetStatement;
				var b3: RoomDatabase = b1.database;
				var b4: SupportSQLiteStatement = b2.acquire();
				try {
					b3.beginTransaction();
					try {
						b4.executeUpdateDelete();
						b3.setTransactionSuccessful();
					} finally {
						b3.endTransaction();
					}
				} finally {
					b2.release(b4);
				}
				return Unit;
			}
			9 -> {
				val b1: FcmMessageHandler = payload as FcmMessageHandler;
				var b2: SharedSQLiteStatement = b1.clearStatement;
				var b3: RoomDatabase = b1.database;
				var b4: SupportSQLiteStatement = b2.acquire();
				try {
					b3.beginTransaction();
					try {
						b4.executeUpdateDelete();
						b3.setTransactionSuccessful();
					} finally {
						b3.endTransaction();
					}
				} finally {
					b2.release(b4);
				}
				return Unit;
			}
		}

		// Reached only for kinds that have no branch above, for example 3.
		return payload;
	}
}
