/*
 * Holds a MoreDependencies instance as notificationRepository; the class body is empty.
 */
package notifications.interactor

import app.more.data.MoreDependencies

class NotificationsInteractor (val notificationRepository: MoreDependencies) {

}
