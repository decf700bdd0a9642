// Part of the ad library com.nlbn.ads, written from its callers in the tree (FileObserverWorker):
// watches a folder and every folder below it, those made later too, and reports each event's path
// and kind (FileObserver.CREATE, MOVED_TO, ...).
package com.nlbn.ads.worker;

import android.os.FileObserver;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

public class RecursiveFileObserver {
    public interface EventListener {
        void onEvent(String path, int event);
    }

    /** What is reported: new, moved, written and deleted files and folders. */
    private static final int MASK = FileObserver.CREATE | FileObserver.MOVED_TO | FileObserver.MOVED_FROM
            | FileObserver.CLOSE_WRITE | FileObserver.DELETE;

    private final String rootPath;
    private final EventListener listener;
    // One observer per folder, by path. Guarded by itself: events come on FileObserver's thread.
    private final Map<String, FileObserver> observers = new HashMap<>();
    private boolean watching;

    public RecursiveFileObserver(String rootPath, EventListener listener) {
        this.rootPath = rootPath;
        this.listener = listener;
    }

    /** Watches the root folder and every folder below it. */
    public void startWatching() {
        synchronized (observers) {
            watching = true;
        }
        watchTree(new File(rootPath));
    }

    public void stopWatching() {
        synchronized (observers) {
            watching = false;
            for (FileObserver observer : observers.values()) {
                observer.stopWatching();
            }
            observers.clear();
        }
    }

    private void watchTree(File root) {
        Deque<File> folders = new ArrayDeque<>();
        folders.push(root);
        while (!folders.isEmpty()) {
            File folder = folders.pop();
            if (!watch(folder.getPath())) {
                continue;
            }
            File[] children = folder.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (child.isDirectory()) {
                        folders.push(child);
                    }
                }
            }
        }
    }

    /** False when watching has stopped. A folder made again under a known path gets a new observer. */
    @SuppressWarnings("deprecation") // FileObserver(File, int) needs API 29; the app runs from 24
    private boolean watch(String folder) {
        FileObserver observer = new FileObserver(folder, MASK) {
            @Override
            public void onEvent(int event, String name) {
                if (name == null) {
                    return;
                }
                String path = folder + File.separator + name;
                int kind = event & FileObserver.ALL_EVENTS;
                if ((kind == FileObserver.CREATE || kind == FileObserver.MOVED_TO) && new File(path).isDirectory()) {
                    watchTree(new File(path));
                }
                listener.onEvent(path, kind);
            }
        };
        synchronized (observers) {
            if (!watching) {
                return false;
            }
            FileObserver old = observers.put(folder, observer);
            if (old != null) {
                old.stopWatching();
            }
            observer.startWatching();
            return true;
        }
    }
}
