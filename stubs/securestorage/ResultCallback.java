// Stand-in for flutter_secure_storage's operation callback: the outcome of a migration, authentication or delete.
package securestorage;

public interface ResultCallback {
    void onSuccess(Object result);

    void onError(Exception e);
}
