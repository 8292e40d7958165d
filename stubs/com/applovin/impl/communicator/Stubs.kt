// Stand-in for the AppLovin SDK's communicator classes (not the real library): only the members the
// app calls.
package com.applovin.impl.communicator

class CommunicatorMessageImpl

class MessagingServiceImpl {
    companion object {
        @JvmStatic
        fun d(message: CommunicatorMessageImpl) {}
    }
}
