package com.ixteto.medex.dagger.application;

import com.ixteto.medex.schedulers.ThreadSchedulers;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Named;

/**
 * Provides the ThreadSchedulers pairs. Every pair delivers its results on the Android main thread
 * and differs only in where the work runs. The IO pair is the unqualified one that the repos get;
 * the others are asked for by name.
 */
@Module
public class SchedulersModule {

    @Provides // Work on the IO pool, results on the main thread
    ThreadSchedulers providesIOThreadSchedulers() {
        return new ThreadSchedulers() {
            @Override
            public Scheduler workerThread() {
                return Schedulers.io();
            }

            @Override
            public Scheduler mainThread() {
                return AndroidSchedulers.mainThread();
            }
        };
    }

    @Provides @Named("mainThread") // Work and results both on the main thread
    ThreadSchedulers providesMainThreadSchedulers() {
        return new ThreadSchedulers() {
            @Override
            public Scheduler workerThread() {
                return AndroidSchedulers.mainThread();
            }

            @Override
            public Scheduler mainThread() {
                return AndroidSchedulers.mainThread();
            }
        };
    }

    @Provides @Named("computational") // Work on the computation pool, results on the main thread
    ThreadSchedulers providesComputationalThreadSchedulers() {
        return new ThreadSchedulers() {
            @Override
            public Scheduler workerThread() {
                return Schedulers.computation();
            }

            @Override
            public Scheduler mainThread() {
                return AndroidSchedulers.mainThread();
            }
        };
    }
}
