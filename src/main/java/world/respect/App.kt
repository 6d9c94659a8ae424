package world.respect

import android.app.Application
import navigation.ResultBus
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/** The shared services that the app's code looks up from Koin. */
val appModule = module {
    single { ResultBus() }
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
