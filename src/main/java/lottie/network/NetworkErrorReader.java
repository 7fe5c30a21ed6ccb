package lottie.network;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import logging.LottieLogger;

/**
 * Request to a URL that failed or had an error.
 * It is this classes responsibility to close the network connection.
 */
public final class NetworkErrorReader implements Closeable {
  public final HttpURLConnection connection;

  public NetworkErrorReader(HttpURLConnection connection) {
    this.connection = connection;
  }

  /**
   * Returns null for any 2xx status. Otherwise it returns the URL, the status and the error body.
   * If the first status read throws, the method still goes on to read the error.
   */
  public final String readErrorMessage() {
    try {
      if (connection.getResponseCode() / 100 == 2) {
        // Was a success.
        return null;
      }
    } catch (IOException ignored) {
    }

    try {
      int status = connection.getResponseCode();
      StringBuilder message = new StringBuilder();
      message.append("Unable to fetch " + connection.getURL() + ". Failed with " + status + "\n");

      InputStream errorStream = connection.getErrorStream();
      if (errorStream == null) {
        return message.toString();
      }
      BufferedReader errorReader = new BufferedReader(new InputStreamReader(errorStream));
      try {
        StringBuilder errorBuilder = new StringBuilder();
        String line;
        while ((line = errorReader.readLine()) != null) {
          errorBuilder.append(line);
          // readLine strips line terminators, so each line gets one '\n' back and a non-empty body
          // always ends with one.
          errorBuilder.append('\n');
        }
        message.append(errorBuilder.toString());
      } finally {
        try {
          errorReader.close();
        } catch (Exception ignored) {
        }
      }

      return message.toString();
    } catch (IOException getErrorException) {
      // The network can fail while fetching the error. Just print a warning and return the failure's message.
      LottieLogger.warning("get error failed ", getErrorException);
      // On failure the caller gets only the exception message, without the URL or status.
      return getErrorException.getMessage();
    }
  }

  /**
   * The reader owns the connection, so closing it disconnects it.
   */
  @Override public final void close() {
    connection.disconnect();
  }
}
