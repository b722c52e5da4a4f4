/*
 * Stores a continuation's work requests in the WorkDatabase, choosing each request's starting
 * state from its prerequisites and from any existing work that shares its unique name. enqueue
 * drops cyclic continuations, then runs bc2.a and enqueueContinuation between the database's b and
 * s calls, with f in a finally block so it runs even if a step throws. enqueueContinuation first
 * recurses into parents whose h flag is still false, then writes its own rows and sets h so no
 * continuation is written twice. enqueue calls d38.b with the configuration, the database and the
 * factory's f only when enqueueContinuation reports a change.
 */
package unnamed;

import android.text.TextUtils;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public class EnqueueRunnable {

    static {
        z35.b("EnqueueRunnable");
    }

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private EnqueueRunnable() {}

    public static void enqueue(wfa workContinuation) {
        wga workManagerFactory = workContinuation.a;
        // Each check gets a fresh empty set; a continuation that fails it is logged and dropped
        // before any database call, so nothing is written.
        if (wfa.b(workContinuation, new HashSet<>())) {
            Logger7.e(workContinuation, ")", "WorkContinuation has cycles (");
            return;
        }
        WorkDatabase workDatabase = workManagerFactory.d_3;
        androidx.work.a configuration = workManagerFactory.c;
        workDatabase.b();
        boolean cn;
        try {
            bc2.a(workDatabase, configuration, workContinuation);
            cn = enqueueContinuation(workContinuation);
            workDatabase.s();
        } finally {
            workDatabase.f();
        }

        // cn is true when a write left a spec ENQUEUED or replaced same-name work; otherwise d38.b
        // is not called.
        if (cn) {
            d38.b(
                    configuration,
                    workManagerFactory.d_3,
                    workManagerFactory.f);
        }
    }

    /**
     * Returns true when this continuation or any parent it wrote produced a change. Parent results
     * are combined with |=, which always evaluates the recursive call, so every unhandled parent
     * is written even after one has returned true.
     */
    public static boolean enqueueContinuation(wfa workContinuation) {
        boolean enqueueChanged = false;
        List parents = workContinuation.g;
        // Parents that are not enqueued yet go first
        if (parents != null) {
            for (wfa parent : (List<wfa>) parents) {
                // Unhandled parents are written first so that their rows exist before this
                // continuation adds dependency rows that point at them; parents already marked h
                // are not written again.
                if (!parent.h) {
                    enqueueChanged |= enqueueContinuation(parent);
                } else {
                    z35 logger = z35.a();
                    TextUtils.join(", ", parent.e);
                    logger.getClass();
                }
            }
        }

        // The ids returned by wfa.c become this continuation's prerequisites; every new request
        // here will depend on all of them.
        HashSet<String> ids = wfa.c(workContinuation);
        wga workManagerFactory = workContinuation.a;
        List workRequest = workContinuation.d_3;
        String[] waitIds = ids.toArray(new String[0]);
        String name = workContinuation.b;
        qm2 existingWorkPolicy = workContinuation.c;
        androidx.work.a configuration = workManagerFactory.c;
        WorkDatabase workDatabase = workManagerFactory.d_3;
        ((q69) configuration.d).getClass();
        long currentTimeMillis = System.currentTimeMillis();
        // waitIds comes from toArray, so it is never null; hasPrerequisite is true only when there
        // is at least one id.
        boolean hasPrerequisite = waitIds != null && waitIds.length > 0;
        boolean prereqsCompleteSuccessfully = true;
        boolean prereqsCompleteFailed = false;
        boolean prereqsCompleteCancelled = false;

        if (hasPrerequisite) {
            // Combines the prerequisite states: success needs every one SUCCEEDED, while any
            // FAILED or CANCELLED sets its flag. With prerequisites SUCCEEDED and CANCELLED,
            // success ends false and cancelled true, so the new requests start CANCELLED.
            for (String prerequisiteId : waitIds) {
                lha prerequisiteWorkSpec = ((tha) workDatabase.z())
                        .e(prerequisiteId);

                // An unknown prerequisite id stops the whole continuation: it is marked handled
                // and none of its requests are written.
                if (prerequisiteWorkSpec == null) {
                    z35.a()
                        .getClass();
                    workContinuation.h = true;
                    return enqueueChanged;
                }
                prereqsCompleteSuccessfully &= prerequisiteWorkSpec.b == pga.c.SUCCEEDED;
                if (prerequisiteWorkSpec.b == pga.c.FAILED) {
                    prereqsCompleteFailed = true;
                } else if (prerequisiteWorkSpec.b == pga.c.CANCELLED) {
                    prereqsCompleteCancelled = true;
                }
            }
        }

        boolean blocked = false;
        boolean hasUniqueName = !TextUtils.isEmpty(name);
        // Unique-name rules apply only when the continuation has no prerequisites of its own and
        // rows with the same name already exist.
        if (hasUniqueName && !hasPrerequisite) {
            List existing = ((tha) workDatabase.z()).f(name);
            if (!existing.isEmpty()) {
                // The append policies chain the new work after the existing same-name work instead
                // of removing it.
                if (existingWorkPolicy == qm2.APPEND || existingWorkPolicy == qm2.APPEND_OR_REPLACE) {
                    b02 dependencyDao = workDatabase.u();
                    List<String> allIdsWithSameName = new ArrayList<String>();
                    for (lha.b workSpecIdAndState : (List<lha.b>) existing) {
                        String id = workSpecIdAndState.a;
                        c02 dependencyDaoImpl = (c02) dependencyDao;
                        dependencyDaoImpl.getClass();
                        // Existing ids for which this dependency query returns true are skipped,
                        // so they neither change the state flags nor become prerequisites.
                        if ((Boolean) xq1.F(dependencyDaoImpl.a, true, false, new nh1(id, 2))) {
                            continue;
                        }
                        pga.c state = workSpecIdAndState.b;
                        prereqsCompleteSuccessfully &= state == pga.c.SUCCEEDED;
                        if (state == pga.c.FAILED) {
                            prereqsCompleteFailed = true;
                        } else if (state == pga.c.CANCELLED) {
                            prereqsCompleteCancelled = true;
                        }
                        allIdsWithSameName.add(workSpecIdAndState.a);
                    }
                    // Under APPEND_OR_REPLACE with a failed or cancelled existing item, every
                    // same-name spec is passed to c, the collected ids are dropped and both flags
                    // reset, so the new work starts fresh instead of inheriting the failure.
                    if (existingWorkPolicy == qm2.APPEND_OR_REPLACE && (prereqsCompleteFailed || prereqsCompleteCancelled)) {

                        tha workSpecDaoImpl = (tha) workDatabase.z();

                        List workSpecsToCancel = workSpecDaoImpl.f(name);
                        for (lha.b workSpecIdAndState : (List<lha.b>) workSpecsToCancel) {

                            workSpecDaoImpl.c(workSpecIdAndState.a);
                        }

                        allIdsWithSameName = Collections.emptyList();
                        prereqsCompleteCancelled = false;
                        prereqsCompleteFailed = false;

                    }

                    // waitIds is empty here, so toArray allocates a new array sized to the list;
                    // an empty list gives length 0.
                    waitIds = allIdsWithSameName.toArray(waitIds);

                    // Example: two kept same-name ids give length 2, so each new request gets two
                    // dependency rows and starts BLOCKED unless both are SUCCEEDED.
                    hasPrerequisite = waitIds.length > 0;
                } else {
                    // KEEP leaves live work in place: if any same-name item is ENQUEUED or
                    // RUNNING, the new requests are dropped and the continuation is marked
                    // handled.
                    if (existingWorkPolicy == qm2.KEEP) {
                        for (lha.b workSpecIdAndState : (List<lha.b>) existing) {
                            pga.c state = workSpecIdAndState.b;

                            if (state == pga.c.ENQUEUED || state == pga.c.RUNNING) {
                                workContinuation.h = true;
                                return enqueueChanged;
                            }
                        }
                    }

                    workDatabase.getClass();
                    // For the other policies, and for KEEP when nothing is live, ym0 over the name
                    // runs through workDatabase.r, each existing same-name id is passed to c, and
                    // the result counts as a change.
                    ym0 r = new ym0(
                        workDatabase, name,
                        workManagerFactory,
                        0);
                    workDatabase.r(new vk7(r, 4));

                    mha workSpecsDao = workDatabase.z();

                    for (lha.b workSpecIdAndState : (List<lha.b>) existing) {

                        ((tha) workSpecsDao).c(workSpecIdAndState.a);

                    }

                    blocked = true;
                }
            }
        }
        for (iha work : (List<iha>) workRequest) {
            lha workSpec = work.b;
            UUID id = work.a;
            // A request that can run now keeps its state and gets n set to the shared timestamp;
            // otherwise FAILED takes precedence over CANCELLED, which takes precedence over
            // BLOCKED.
            if (!hasPrerequisite || prereqsCompleteSuccessfully) {
                workSpec.n = currentTimeMillis;
            } else {
                if (prereqsCompleteFailed) {
                    workSpec.b = pga.c.FAILED;
                } else if (prereqsCompleteCancelled) {
                    workSpec.b = pga.c.CANCELLED;
                } else {
                    workSpec.b = pga.c.BLOCKED;
                }
            }
            if (workSpec.b == pga.c.ENQUEUED) {
                blocked = true;
            }

            mha workSpecDao = workDatabase.z();

            // The row that is written is the copy returned by bc2.b, built from the factory's f
            // and the spec, not the spec itself.
            lha copy = bc2.b(
                workManagerFactory.f,
                workSpec);
            tha workSpecDaoImpl = (tha) workSpecDao;
            workSpecDaoImpl.getClass();
            xq1.F(workSpecDaoImpl.a, false, true, new qha(workSpecDaoImpl, copy, 0));

            // One dependency row per prerequisite links the new request's id to that prerequisite
            // id.
            if (hasPrerequisite) {
                for (String prerequisiteId : waitIds) {
                    xz1 workTag = new xz1(Objects.requireNonNull(id.toString()), prerequisiteId);
                    c02 dependencyDao = (c02) workDatabase.u();
                    dependencyDao.getClass();
                    xq1.F(dependencyDao.a, false, true, new wx(dependencyDao, 2, workTag));
                }
            }

            vha workTagDao = workDatabase.A();
            String workSpecId = id.toString();
            workSpecId.getClass();
            Set tags = work.c;
            ((wha) workTagDao).a(workSpecId, tags);

            // Work with a unique name also gets an aha row that pairs the name with the request
            // id.
            if (hasUniqueName) {
                bha workNameDao = workDatabase.x();
                aha workName = new aha(name, Objects.requireNonNull(id.toString()));
                cha workNameDaoImpl = (cha) workNameDao;
                workNameDaoImpl.getClass();
                xq1.F(workNameDaoImpl.a, false, true, new wx(workNameDaoImpl, 23, workName));
            }
        }

        // Setting h here lets later calls skip this continuation when it shows up again as a
        // parent.
        workContinuation.h = true;
        return enqueueChanged | blocked;
    }
}
