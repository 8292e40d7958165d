// Stand-in for the AppLovin SDK's mediation adapter parameters (not the real library): only the
// types the app uses.
package com.applovin.mediation.adapter.parameters

interface MaxAdapterResponseParameters
