/*
 * Hilt module in the singleton component that takes the statistics DAO from ExerciseDatabase and
 * wraps it in the single RepoStatisticsImp bound as RepoStatistics.
 */
package norvovia.reaction.di.data.statistics

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import norvovia.reaction.data.ExerciseDatabase
import norvovia.reaction.data.statistics.dao.StatisticsDao
import norvovia.reaction.data.statistics.repo.RepoStatistics
import norvovia.reaction.data.statistics.repo.RepoStatisticsImp

@Module
@InstallIn(SingletonComponent::class)
class DataStatisticsModule {

    /**
     * ExerciseDatabase must itself be bound in the singleton graph, or this provider cannot be
     * satisfied.
     */
    @Provides
    @Singleton
    fun provideStatisticsDao(db: ExerciseDatabase): StatisticsDao = db.statisticsDao()

    @Provides
    @Singleton
    fun provideStatisticsRepo(dao: StatisticsDao): RepoStatistics = RepoStatisticsImp(dao)
}
