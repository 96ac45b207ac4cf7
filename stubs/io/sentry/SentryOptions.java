// Stand-in for Sentry's SentryOptions: the logger (Android's log until one is set), the cache
// directory, release, environment and DSN; retrieveParsedDsn gives the DSN's parts; the scope
// observers (getScopeObservers, a list one may add to). It is io.sentry.i4_2 as well. The outbox is
// the cache directory's "outbox"; the serializer writes JSON (Gson); at most 100 breadcrumbs are kept.
package io.sentry;

import android.util.Log;

public class SentryOptions extends i4_2 {
    private ILogger logger = new ILogger() {
        @Override
        public void log(SentryLevel level, String message, Object... args) {
            Log.println(level == SentryLevel.ERROR ? Log.ERROR : Log.DEBUG, "Sentry", String.format(message, args));
        }

        @Override
        public void log(SentryLevel level, String message, Throwable throwable) {
            Log.println(level == SentryLevel.ERROR ? Log.ERROR : Log.DEBUG, "Sentry",
                    message + "\n" + Log.getStackTraceString(throwable));
        }
    };
    private String cacheDirPath;
    private String release;
    private String environment;
    private String dsn;
    private final java.util.List<t0_2> scopeObservers = new java.util.concurrent.CopyOnWriteArrayList<>();

    public java.util.List<t0_2> getScopeObservers() {
        return scopeObservers;
    }
    private final ISerializer serializer = new ISerializer() {
        private final com.google.gson.Gson gson = new com.google.gson.Gson();

        @Override
        public void serialize(Object entity, java.io.Writer writer) throws java.io.IOException {
            gson.toJson(entity, writer);
            writer.flush();
        }
    };

    public ILogger getLogger() {
        return logger;
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public String getCacheDirPath() {
        return cacheDirPath;
    }

    public void setCacheDirPath(String cacheDirPath) {
        this.cacheDirPath = cacheDirPath;
    }

    public String getRelease() {
        return release;
    }

    public void setRelease(String release) {
        this.release = release;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public String getDsn() {
        return dsn;
    }

    public void setDsn(String dsn) {
        this.dsn = dsn;
    }

    public Dsn retrieveParsedDsn() {
        return new Dsn(dsn);
    }

    public String getOutboxPath() {
        return cacheDirPath == null ? null : new java.io.File(cacheDirPath, "outbox").getPath();
    }

    public ISerializer getSerializer() {
        return serializer;
    }

    public int getMaxBreadcrumbs() {
        return 100;
    }
}
