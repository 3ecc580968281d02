// Stand-in for com.google.android.gms.location.LocationServices (play-services-location 21.0.1; the library's other
// classes are served): its fused location client talks to Google Play services, which are not here, so no fix
// would ever arrive. getFusedLocationProviderClient hands out a client backed by the platform LocationManager
// instead (GPS for a high-accuracy request, else the network provider), which passes each fix to the LocationCallback
// as a LocationResult. Only location updates by callback are served; the other calls answer a failed Task.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new PlatformClient(context);
    }

    private static final class PlatformClient implements FusedLocationProviderClient {
        private final LocationManager manager;
        private final Map<LocationCallback, android.location.LocationListener> listeners = new HashMap<>();

        PlatformClient(Context context) {
            manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        @Override
        public synchronized Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            removeLocationUpdates(callback);
            android.location.LocationListener listener =
                    location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            listeners.put(callback, listener);
            String provider = request.getPriority() == Priority.PRIORITY_HIGH_ACCURACY
                    ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            manager.requestLocationUpdates(provider, request.getIntervalMillis(), request.getMinUpdateDistanceMeters(),
                    listener, looper);
            return Tasks.forResult(null);
        }

        @Override
        public synchronized Task<Void> removeLocationUpdates(LocationCallback callback) {
            android.location.LocationListener listener = listeners.remove(callback);
            if (listener != null) manager.removeUpdates(listener);
            return Tasks.forResult(null);
        }

        private static <T> Task<T> unsupported() {
            return Tasks.forException(new UnsupportedOperationException("not served by the location stand-in"));
        }

        @Override public ApiKey<Api.ApiOptions.NoOptions> getApiKey() { throw new UnsupportedOperationException(); }
        @Override public Task<Void> flushLocations() { return unsupported(); }
        @Override public Task<Location> getCurrentLocation(int priority, CancellationToken token) { return unsupported(); }
        @Override public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) { return unsupported(); }
        @Override public Task<Location> getLastLocation() { return unsupported(); }
        @Override public Task<Location> getLastLocation(LastLocationRequest request) { return unsupported(); }
        @Override public Task<LocationAvailability> getLocationAvailability() { return unsupported(); }
        @Override public Task<Void> removeLocationUpdates(PendingIntent intent) { return unsupported(); }
        @Override public Task<Void> removeLocationUpdates(LocationListener listener) { return unsupported(); }
        @Override public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent intent) { return unsupported(); }
        @Override public Task<Void> requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper) { return unsupported(); }
        @Override public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationCallback callback) { return unsupported(); }
        @Override public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationListener listener) { return unsupported(); }
        @Override public Task<Void> setMockLocation(Location location) { return unsupported(); }
        @Override public Task<Void> setMockMode(boolean mockMode) { return unsupported(); }
    }
}
