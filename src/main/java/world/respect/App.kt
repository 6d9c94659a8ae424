/*
 * Registers the shared services in Koin when the application starts and stops Koin when it ends.
 */
package world.respect

import accounts.AccountRepository
import android.app.Application
import navigation.ResultBus
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import session.AccountStore

/** The shared services that the app's code looks up from Koin. */
val appModule = module {
    single { ResultBus() }
    single { AccountStore() }
    // Each single is built once, on its first lookup; get() fills the repository's constructor
    // argument from Koin.
    single { AccountRepository(get()) }
}

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin { modules(appModule) }
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
