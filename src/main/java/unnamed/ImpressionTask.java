/*
 * Runs one of three actions on the payload, chosen by taskId. For 0 it records an in-app message
 * impression and notifies every registered task. For 1 it marks a MessageImpressionHandler's
 * impression as sent. For any other id it cancels a RemoteConfigLoader's pending job. In case 0
 * the handler supplies both the controller and the message: unless the message is suppressed, a
 * listener is attached to the controller's event stream and an impression event is logged with a
 * flag for empty content. The TaskManager's tasks are then dispatched the message whether it was
 * suppressed or not.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.Executor;

public final class ImpressionTask implements TaskAction {

    public final int taskId;

    public final Object payload;

    public ImpressionTask(Object obj, int id) {
        this.taskId = id;
        this.payload = obj;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        // Starts true so that a card with neither title nor body text keeps it; every other branch
        // below overwrites it.
        boolean withoutContent = true;
        Object payload = this.payload;
        switch (taskId) {
            case 0:
                MessageImpressionHandler messageImpressionHandler = (MessageImpressionHandler) payload;
                ImpressionController impressionController = messageImpressionHandler.predicateSource;
                InAppMessageBase message = messageImpressionHandler.config;
                impressionController.getClass();
                if (!message.settings.suppressed) {
                    ((EventHub) impressionController.eventHub).stream().addListener(impressionController.eventKey, new AdEventConsumer(impressionController, message, 0));
                    // Each message type is judged empty by one field: a card needs title or body
                    // text, a modal needs content, a banner needs an action and an image-only
                    // message needs an image. Any other type counts as having content.
                    switch (message.type) {
                        case CARD:
                            CardMessage cardMessage = (CardMessage) message;
                            boolean hasTitle = ImpressionController.hasText(cardMessage.titleText);
                            boolean hasBody = ImpressionController.hasText(cardMessage.bodyText);
                            if (!hasTitle && !hasBody) {
                                break;
                            }
                            withoutContent = false;
                            break;
                        case MODAL:
                            withoutContent = !ImpressionController.hasText(((ModalMessage) message).content);
                            break;
                        case BANNER:
                            withoutContent = !ImpressionController.hasText(((BannerMessage) message).action);
                            break;
                        case IMAGE_ONLY:
                            withoutContent = !ImpressionController.hasText(((ImageOnlyMessage) message).image);
                            break;
                        default:
                            withoutContent = false;
                            break;
                    }
                    impressionController.recordEvent(message, "fiam_impression", withoutContent);
                }
                TaskManager taskManager = impressionController.taskManager;
                Iterator it = taskManager.tasks.values().iterator();
                while (it.hasNext()) {
                    TaskManager.Task task = (TaskManager.PrimaryTask) it.next();
                    Executor executor = taskManager.defaultExecutor;
                    // A task with no executor of its own falls back to the manager's default
                    // executor; each task receives its own ListenerRunnable.
                    Executor taskExecutor = task.executor;
                    if (taskExecutor != null) {
                        executor = taskExecutor;
                    }
                    executor.execute(new ListenerRunnable(task, message, 4));
                }
                return;
            case 1:
                ((MessageImpressionHandler) payload).impressionSent = true;
                return;
            default:
                CancellableJob job = ((RemoteConfigLoader) payload).job;
                // The job field may be null when nothing is pending, and cancel is only called on
                // a non-null job.
                if (job != null) {
                    int mode = JobConstants.DEFAULT_MODE;
                    job.cancel(null);
                }
                return;
        }
    }
}
