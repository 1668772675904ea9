package com.ixteto.medex.schedulers;

import io.reactivex.Scheduler;

/**
 * Pair of schedulers a repo call uses: the one the work subscribes on and the one its result is
 * observed on.
 */
public interface ThreadSchedulers {

    Scheduler workerThread();

    Scheduler mainThread();
}
