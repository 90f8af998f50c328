// Stand-in for the payment SDK's log store whose entries the log-upload request sends.
package logging;

public class LogStore {
}
