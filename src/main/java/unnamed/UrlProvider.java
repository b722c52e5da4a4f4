/*
 * Returns the HeaderKey instance for the general URL key's string.
 */
package unnamed;

 public class UrlProvider {
  public static HeaderKey getGeneralUrl() {
    return HeaderKey.getInstance(((UrlRegistry.UrlKey) null).GENERAL_URL_KEY.key);
  }

}
