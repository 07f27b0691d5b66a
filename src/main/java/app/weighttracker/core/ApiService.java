package app.weighttracker.core;

/**
 * The Retrofit service that NetworkModule creates. The app calls no endpoint.
 */
public interface ApiService {
}
