/*
 * Request type built from a tag name, event and attribute list whose onBegin and onFinish are
 * final and empty, so subclasses cannot hook either step.
 */
package unnamed;

public class BaseEventHandler extends AbstractRequest {

    public BaseEventHandler(HtmlTagName tagName, String event, AttributeList attributes) {
        super(tagName, event, attributes);
    }

    @Override
    public final void onBegin(Response2 response, Callbacks.Listener callback) {
    }

    @Override
    public final void onFinish(Response2 response, Callbacks.Listener callback) {
    }
}
