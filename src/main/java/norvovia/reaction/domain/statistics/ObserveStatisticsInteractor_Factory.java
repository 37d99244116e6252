/*
 * Supplies ObserveStatisticsInteractor objects to Dagger from a RepoStatistics provider; get()
 * resolves the provider and passes the repository to newInstance, which calls the constructor.
 */
package norvovia.reaction.domain.statistics;

import dagger.internal.Factory;

import javax.inject.Provider;

import norvovia.reaction.data.statistics.repo.RepoStatistics;

public final class ObserveStatisticsInteractor_Factory implements Factory<ObserveStatisticsInteractor> {
  private final Provider<RepoStatistics> repoStatisticsProvider;

  public ObserveStatisticsInteractor_Factory(Provider<RepoStatistics> repoStatisticsProvider) {
    this.repoStatisticsProvider = repoStatisticsProvider;
  }

  @Override
  public ObserveStatisticsInteractor get() {
    // The provider is queried on each call, so every get() yields a new interactor over whatever
    // repository the provider returns.
    return newInstance(repoStatisticsProvider.get());
  }

  public static ObserveStatisticsInteractor_Factory create(
      Provider<RepoStatistics> repoStatisticsProvider) {
    return new ObserveStatisticsInteractor_Factory(repoStatisticsProvider);
  }

  public static ObserveStatisticsInteractor newInstance(RepoStatistics repoStatistics) {
    return new ObserveStatisticsInteractor(repoStatistics);
  }
}
